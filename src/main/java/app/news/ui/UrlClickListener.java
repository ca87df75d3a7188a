/*
 * Opens the stored URL with an ACTION_VIEW intent on tap and lets the system choose the handler.
 * Any exception, such as no app being able to open the URL, is printed and the tap does nothing.
 */
package app.news.ui;

import android.view.View;

import com.aldelia.injustcpss.ui.news.NewsActivity;

import i.e.a.b.h.b.h_2;

public class UrlClickListener implements View.OnClickListener {
    public final NewsActivity activity;
    public final String url;


    public UrlClickListener(NewsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        try{
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
