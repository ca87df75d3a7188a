package com.aldelia.injustcpss.utils;

import android.os.Bundle;
import android.webkit.WebView;

import app.swipe.BaseInjectActivity;

/** Shows the web page whose address the intent carries under "url". */
public class WebViewActivity extends BaseInjectActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
