package app.swipe;

import com.aldelia.injustcpss.utils.WebViewActivity;

/**
 * Implemented by callers that act on the WebViewActivity passed to open.
 */
public interface WebViewOpener {
    void open(WebViewActivity activity);
}
