/*
 * Creates the Gson and the two Retrofit clients that AppComponent uses. Both provide methods take
 * the same steps: read a base URL from a string resource, build a new OkHttpClient with an
 * AddCookiesInterceptor and a SaveCookiesInterceptor tied to the Context, then build Retrofit with
 * a Gson converter and an RxJava 3 call adapter. They differ only in which resource supplies the
 * base URL.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import app.data.AddCookiesInterceptor;
import app.data.SaveCookiesInterceptor;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.aldelia.maplibrary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    // creates Gson instance to be plugged into retrofit
    public Gson createGson() {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<TypeAdapterFactory> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        // The returned Gson uses Gson's default settings, so JSON keys are matched to field names
        // as written or to their @SerializedName values.
        return new Gson();
    }

    // Provides Retrofit object
    public Retrofit provideBootstrapRetrofit(Gson gson, Context context) {
        Log.i("NetworkModule", "provideBootstrapServerRetrofit");
        // Retrofit rejects this value with IllegalArgumentException if it is not a valid HTTP URL,
        // or if it has a path that does not end in a slash.
        String BASE_URL = context.getResources().getString(R.string.bootstrap_server_url);
        new OkHttpClient();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they were added, so
        // AddCookiesInterceptor sees each request before SaveCookiesInterceptor, and the response
        // passes back through them in reverse.
        okHttpClientBuilder.addInterceptor(new AddCookiesInterceptor(context));
        okHttpClientBuilder.addInterceptor(new SaveCookiesInterceptor(context));
        OkHttpClient client = okHttpClientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL);
        builder.client(client);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        // Without this, Retrofit could not adapt calls to the Observable return types declared in
        // MapApi and ApiService.
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        return builder.build();
    }

    /**
     * Same construction as provideBootstrapRetrofit, but the base URL comes from
     * thingsml_server_url; each call builds its own OkHttpClient, so the two clients share no
     * connection pool.
     */
    public Retrofit provideIparsRetrofit(Gson gson, Context context) {
        Log.i("NetworkModule", "provideIparsRetrofit");
        String BASE_URL = context.getResources().getString(R.string.thingsml_server_url);
        new OkHttpClient();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor(new AddCookiesInterceptor(context));
        okHttpClientBuilder.addInterceptor(new SaveCookiesInterceptor(context));
        OkHttpClient client = okHttpClientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL);
        builder.client(client);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        return builder.build();
    }
}
