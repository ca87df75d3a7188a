package api;

import t.d0;

public class ApiClient {

    public d0 client;

    public ApiClient(d0 retrofit) {
        this.client = retrofit;
    }
}
