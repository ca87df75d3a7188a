package t.i0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for retrofit2.converter.gson.GsonConverterFactory (renamed t.i0.a.a). The real class is
 * final, so this is a Converter.Factory that hands each call on to one.
 */
public final class a extends Converter.Factory {

    private final GsonConverterFactory factory;

    private a(GsonConverterFactory factory) {
        this.factory = factory;
    }

    /** create(gson) */
    public static a c(Gson gson) {
        return new a(GsonConverterFactory.create(gson));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
