/*
 * Runs the password reset against the local server. Submitting the seeded address must show a
 * dialog containing the login button. The server's outbox must then hold a mail whose text, with
 * its prefix stripped, is a password that logs in. The test finally changes the password back to
 * "password", which the other tests log in with.
 */
package com.aldelia.injustcpss.ui.forgetpassword;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.aldelia.injustcpss.R;

import api.UserApi;
import com.aldelia.injustcpss.data.requests.ResetPassRequest;
import testing.AccountScreens;
import testing.AccountsApi;
import testing.AppTestRunner;
import testing.LocalServer;

@RunWith(AppTestRunner.class)
public class ForgetPasswordActivityTest {

    @Test
    public void submittingAKnownEmailMailsANewPasswordAndShowsTheCheckYourMailSheet() {
        ForgetPasswordActivity screen = AccountScreens.open(ForgetPasswordActivity.class);
        screen.binding.emailInput.setText("user@example.com");
        screen.binding.submitButton.performClick();
        AccountScreens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_login) != null);

        List<String> mails = LocalServer.start().outbox("user@example.com");
        // The newest mail is the last entry, so the password comes from this run's mail even when
        // earlier runs left mails in the outbox.
        String mailed = mails.get(mails.size() - 1).replace("Your new password is ", "");
        UserApi api = AccountsApi.userApi(RuntimeEnvironment.getApplication());
        assertEquals("OK", AccountsApi.login(api, "user@example.com", mailed).status);
        // the seeded password comes back, so the other tests can still log in with it
        api.changePassword(new ResetPassRequest(mailed, "password")).blockingFirst();
    }
}
