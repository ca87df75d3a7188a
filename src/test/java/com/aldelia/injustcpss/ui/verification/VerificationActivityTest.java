/*
 * Fills VerificationActivity's sign-up form with matching passwords and taps verify. It checks
 * that the next started screen is SignupActivity carrying the typed email.
 */
package com.aldelia.injustcpss.ui.verification;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class VerificationActivityTest {

    @Test
    public void validFormOpensTheCodeStep() {
        // Unlike the other screen tests here, no login comes before opening this form.
        VerificationActivity screen = AccountScreens.open(VerificationActivity.class);
        screen.binding.firstName.setText("Sam");
        screen.binding.lastName.setText("Lee");
        screen.binding.email.setText("sam@example.com");
        screen.binding.password.setText("secret123");
        screen.binding.confirmPassword.setText("secret123");
        screen.binding.verifyButton.performClick();
        // nextStarted polls the main looper until the activity starts a screen, for up to 10 s.
        Intent next = AccountScreens.nextStarted(screen);
        assertEquals("com.aldelia.injustcpss.ui.signup.SignupActivity", next.getComponent().getClassName());
        assertEquals("sam@example.com", next.getStringExtra("email"));
    }
}
