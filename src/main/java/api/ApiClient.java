/*
 * Wraps one Retrofit instance in a public field so callers can share it.
 */
package api;

import retrofit2.Retrofit;

public class ApiClient {

    public Retrofit client;

    public ApiClient(Retrofit retrofit) {
        this.client = retrofit;
    }
}
