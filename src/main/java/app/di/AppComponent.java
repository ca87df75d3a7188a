/*
 * Builds the networking object graph by hand in its constructor: one NetworkModule makes two
 * Retrofit clients, each with a fresh Gson and the Context. Both clients are wrapped in
 * RetrofitHolder objects. A MapApi proxy from iparsHolder feeds a MapLoader, which backs the
 * RendererHolder. An ApiService proxy from bootstrapHolder goes into ApiServiceHolder.
 */
package app.di;

import android.content.Context;

import app.route.holder.RendererHolder;

import app.network.api.ApiService;
import app.network.api.MapApi;
import app.network.api.RetrofitHolder;
import app.network.service.ApiServiceHolder;
import app.network.service.MapLoader;

import retrofit2.Retrofit;

public class AppComponent {
    public Retrofit iparsRetrofit;
    public Retrofit bootstrapRetrofit;
    public Sentinel sentinel;
    public Guard guard;

    public AppComponent(Context context) {
        NetworkModule networkModule = new NetworkModule();
        this.iparsRetrofit = networkModule.provideIparsRetrofit(networkModule.createGson(), context);
        this.bootstrapRetrofit = networkModule.provideBootstrapRetrofit(networkModule.createGson(), context);
        this.iparsHolder = new RetrofitHolder(iparsRetrofit);
        this.bootstrapHolder = new RetrofitHolder(bootstrapRetrofit);

        this.sentinel = new Sentinel();
        this.guard = new Guard();

        // Reads retrofit through the holders, so the holder assignments above must run first or
        // this throws NullPointerException.
        mapLoader = new MapLoader(iparsHolder.retrofit.create(MapApi.class));
        apiServiceHolder = new ApiServiceHolder(bootstrapHolder.retrofit.create(ApiService.class));

        repository = new RendererHolder(mapLoader);
    }

    public MapLoader mapLoader;
    public ApiServiceHolder apiServiceHolder;
    public RetrofitHolder bootstrapHolder;
    public RetrofitHolder iparsHolder;
    public RendererHolder repository;
}
