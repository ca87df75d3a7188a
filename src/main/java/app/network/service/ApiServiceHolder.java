/*
 * Wraps the ApiService proxy in a public field; AppComponent builds it from the bootstrap client.
 */
package app.network.service;

import app.network.api.ApiService;

public class ApiServiceHolder {
    public ApiService api;
    public ApiServiceHolder(ApiService api) {
        this.api = api;
    }
}
