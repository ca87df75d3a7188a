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
import java.util.Objects;

import k.a.a.a.g_2;

import q.a0;

import retrofit2.converter.gson.GsonConverterFactory;

import t.d0;

public class NetworkModule {
    // creates Gson instance to be plugged into retrofit
    public Gson createGson() {
        // factories and hierarchyFactories start empty, so size is 0 and capacity is 0 + 0 + 3 =
        // 3. allFactories ends up empty, and both reversals have no effect until entries are
        // added.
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
        return new Gson();
    }

    // Provides Retrofit object
    public d0 provideBootstrapRetrofit(Gson gson, Context context) {
        // The two provide methods differ only in the string resource used for the base URL. Any
        // change to the client setup must be made in both.
        Log.i("NetworkModule", "provideBootstrapServerRetrofit");
        String BASE_URL = context.getResources().getString(R.string.bootstrap_server_url);
        new a0();
        a0.b okHttpClientBuilder = new a0.b();
        // AddCookiesInterceptor is registered before SaveCookiesInterceptor, and both are built
        // from the same Context.
        okHttpClientBuilder.a(new AddCookiesInterceptor(context));
        okHttpClientBuilder.a(new SaveCookiesInterceptor(context));
        a0 client = new a0(okHttpClientBuilder);
        d0.b builder = new d0.b();
        builder.a(BASE_URL);
        builder.c(client);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
        g_2 callAdapterFactory = g_2.b();
        builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
        return builder.b();
    }

    public d0 provideIparsRetrofit(Gson gson, Context context) {
        Log.i("NetworkModule", "provideIparsRetrofit");
        String BASE_URL = context.getResources().getString(R.string.thingsml_server_url);
        new a0();
        a0.b okHttpClientBuilder = new a0.b();
        okHttpClientBuilder.a(new AddCookiesInterceptor(context));
        okHttpClientBuilder.a(new SaveCookiesInterceptor(context));
        a0 client = new a0(okHttpClientBuilder);
        d0.b builder = new d0.b();
        builder.a(BASE_URL);
        builder.c(client);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
        g_2 callAdapterFactory = g_2.b();
        builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
        return builder.b();
    }
}
