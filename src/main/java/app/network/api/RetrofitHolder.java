/*
 * Wraps one Retrofit instance in a public mutable field; AppComponent creates one per client.
 */
package app.network.api;

import retrofit2.Retrofit;

public class RetrofitHolder {
    public Retrofit retrofit;

    public RetrofitHolder(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
