package app.swipe;

import com.aldelia.injustcpss.utils.WebViewActivity;

/**
 * Implemented by the component that injects the WebViewActivity it is passed.
 */
public interface WebViewOpener {
    void injectWebViewActivity(WebViewActivity activity);
}
