/*
 * Holds a ConstraintLayout root and its WebView as final fields. The constructor also takes a
 * ProgressBar alongside them.
 */
package app.ui.binding2;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout root, ProgressBar progress, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}
