/*
 * Fills the login form with the seeded user's address and password, then clicks login. The next
 * activity started from the login screen must be HomeActivity, compared by its class name.
 */
package com.aldelia.injustcpss.ui.login;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    @Test
    public void rightPasswordOpensHome() {
        LoginActivity login = AccountScreens.open(LoginActivity.class);
        login.binding.username.setText("user@example.com");
        login.binding.password.setText("password");
        login.binding.login.performClick();
        assertEquals("com.aldelia.injustcpss.ui.home.HomeActivity", AccountScreens.nextStarted(login).getComponent().getClassName());
    }
}
