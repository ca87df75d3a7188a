/*
 * Clickable text span on the login screen that opens VerificationActivity with the activity's open
 * transition. As in ForgetPasswordClickListener, the loading indicator is shown and hidden within
 * the same click.
 */
package app.login;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.aldelia.injustcpss.ui.login.LoginActivity;
import com.aldelia.injustcpss.ui.verification.VerificationActivity;

public class VerificationLinkSpan extends ClickableSpan {
    public final LoginActivity activity;

    public VerificationLinkSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only defers to ClickableSpan, so the span keeps its default link appearance.
        super.updateDrawState(ds);
    }

    @Override
    public void onClick(View v) {
        activity.binding.loading.setVisibility(View.VISIBLE);
        Intent answerIntent = new Intent(activity.getApplicationContext(), VerificationActivity.class);
        activity.startActivity(answerIntent);
        activity.applyOpenTransition();
        activity.binding.loading.setVisibility(View.GONE);
    }
}
