/*
 * Drives the sign-up code screen. A valid e-mailed code creates the account and logs it in, and
 * the submit button's enabled state follows whether a code has been typed.
 */
package com.aldelia.injustcpss.ui.signup;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class SignupActivityTest {

    @Test
    public void theMailedCodeCreatesTheAccount() {
        // The extras carry the sign-up details that the screen submits along with the code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)
                .putExtra("email", "screen.signup@example.com").putExtra("password", "secret1")
                .putExtra("name", "Sam").putExtra("phone", "Lee");
        // The server is asked for a verification code beforehand, so that a code exists for this
        // address.
        testing.AccountsApi.userApi(RuntimeEnvironment.getApplication())
                .verify(new com.aldelia.injustcpss.data.requests.VerificationRequest("screen.signup@example.com")).blockingFirst();
        SignupActivity screen = AccountScreens.open(SignupActivity.class, intent);
        // The code is read from the local server itself.
        screen.binding.codeInput.setText(testing.LocalServer.start().verificationCode("screen.signup@example.com"));
        screen.binding.submitButton.performClick();
        AccountScreens.waitUntil(screen::isFinishing);
        // The session's user shows that the new account was logged in by the time the screen
        // finished.
        assertEquals("screen.signup@example.com", app.session.UserSession.getInstance().user.email);
    }

    /** A code typed and then cleared leaves submit off. */
    @Test
    public void aClearedCodeTurnsSubmitOff() {
        // No code is requested here, because the test checks only the button's enabled state.
        SignupActivity screen = AccountScreens.open(SignupActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)
                .putExtra("email", "cleared.code@example.com").putExtra("password", "secret1"));
        screen.binding.codeInput.setText("12345");
        AccountScreens.waitUntil(screen.binding.submitButton::isEnabled);
        screen.binding.codeInput.setText("");
        AccountScreens.waitUntil(() -> !screen.binding.submitButton.isEnabled());
    }
}
