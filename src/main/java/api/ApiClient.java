package api;

import t.d0;

public class ApiClient {

    public d0 retrofit;

    public ApiClient(d0 retrofit) {
        this.retrofit = retrofit;
    }
}
