/*
 * Changes the support account's password through the reset screen and then changes it back,
 * checking the screen's toast text each time.
 */
package com.aldelia.injustcpss.ui.resetpassword;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class ResetPasswordActivityTest {

    /**
     * Clearing the toasts first keeps getLatestToast null until this submit shows one, so the wait
     * cannot pass on an earlier toast; the confirm field gets the same value as the new password.
     */
    private static void change(ResetPasswordActivity screen, String from, String to) {
        ShadowToast.reset();
        screen.binding.userNameInput.setText(from);
        screen.binding.newPasswordInput.setText(to);
        screen.binding.confirmPasswordInput.setText(to);
        screen.binding.submitButton.performClick();
        AccountScreens.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.language.appTexts.i2, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRightOldPasswordChangesThePassword() {
        AccountScreens.login("support@example.com");
        ResetPasswordActivity screen = AccountScreens.open(ResetPasswordActivity.class);
        change(screen, "password", "newpass1");
        change(screen, "newpass1", "password");
    }
}
