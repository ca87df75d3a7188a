package app.network.api;

import t.d0;

/**
 * AppComponent builds one holder per base URL. The field is public and mutable.
 */
public class RetrofitHolder {
    public d0 retrofit;

    public RetrofitHolder(d0 retrofit) {
        this.retrofit = retrofit;
    }
}
