/*
 * Captures the web view's width once, on the first layout change, minus the content layout's right
 * padding, and stores it on the activity as contentWidth for later sizing of content.
 */
package app.news.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.news.NewsActivity;

public class ContentWidthListener implements View.OnLayoutChangeListener {
    public final NewsActivity activity;

    public ContentWidthListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = activity.binding.webView.getWidth();
        int height = activity.binding.webView.getHeight();

        // The contentWidthSet flag makes this one-shot, so later layout changes keep the first
        // value. Example: a width of 1080 and a right padding of 32 store 1048.
        if(!activity.contentWidthSet) {
            activity.contentWidth = width - activity.binding.layoutContent.getPaddingRight();
            activity.contentWidthSet = true;
        }
    }
}
