package k.a.a.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import l.a.a.b.e_2;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Stand-in for the RxJava 3 call adapter factory (renamed k.a.a.a.g_2), handing on to
 * retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory. The app's API methods return e_2, which
 * that factory does not know (it adapts only Observable itself): for those it adapts
 * Observable<T> and hands the result on as an e_2.
 */
public final class g_2 extends CallAdapter.Factory {

    private final RxJava3CallAdapterFactory factory = RxJava3CallAdapterFactory.create();

    /** create() */
    public static g_2 b() {
        return new g_2();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != e_2.class) {
            return factory.get(returnType, annotations, retrofit);
        }
        Type observableType = returnType instanceof ParameterizedType
                ? TypeToken.getParameterized(Observable.class,
                        ((ParameterizedType) returnType).getActualTypeArguments()).getType()
                : Observable.class;
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<?>> adapter =
                (CallAdapter<Object, Observable<?>>) factory.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, e_2<?>>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public e_2<?> adapt(Call<Object> call) {
                return new e_2<>(adapter.adapt(call));
            }
        };
    }
}
