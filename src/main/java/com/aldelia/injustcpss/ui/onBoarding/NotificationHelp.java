/*
 * Shows the notification help and, on continue, opens home and closes this screen.
 */
package com.aldelia.injustcpss.ui.onBoarding;

import android.content.Intent;
import android.os.Bundle;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.home.HomeActivity;

import app.onboarding.ui.BaseNotificationHelpActivity;

/** Last onboarding screen: how notifications work, then on to home. */
public class NotificationHelp extends BaseNotificationHelpActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_help);
        findViewById(R.id.continueButton).setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes this screen, so Back from home does not return to it.
            finish();
        });
    }
}
