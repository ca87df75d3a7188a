/*
 * Clickable text span that opens its URL in whatever app handles ACTION_VIEW, started from the
 * verification activity. If no installed app can handle the URI, startActivity throws
 * ActivityNotFoundException. updateDrawState only defers to ClickableSpan, which keeps the usual
 * underlined link style.
 */
package app.ui.verification;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

public class PrivacyLinkSpan extends ClickableSpan {
    public final VerificationActivity activity;
    public final String url;

    public PrivacyLinkSpan(VerificationActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View tv) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        activity.startActivity(browserIntent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
    }
}
