/*
 * Opens an email composer addressed to one recipient with a prefilled subject when the bound view
 * is tapped. NewsArticleObserver builds one of these for a contact's email and passes the article
 * title as the subject.
 */
package app.news.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldelia.injustcpss.ui.news.NewsActivity;

public class EmailClickListener implements View.OnClickListener {
    public final NewsActivity activity;
    public final String email, subject;

    public EmailClickListener(NewsActivity activity, String email, String subject) {
        this.activity = activity;
        this.email = email;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);

        String[] recipients = {email};
        // ACTION_SENDTO with a bare mailto: URI limits matching to email apps. The recipient goes
        // in EXTRA_EMAIL, which takes an array, so the single address is wrapped in a one-element
        // array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients); // String[] of email addresses
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Check if there is an app that supports the action (otherwise your app will crash)
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
