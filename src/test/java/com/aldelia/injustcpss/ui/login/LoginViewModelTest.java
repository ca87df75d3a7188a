/*
 * Tests LoginViewModel on a plain Application against the local server. Each test builds a fresh
 * view model around the user API and LoginPreferences, logs in through the helper, and checks the
 * LoginResult it gets back. A right password must give success, set the session user, and store
 * email and password in the "InjustCPSS" preferences. A wrong one must give the login_failed
 * message, store no email and leave the session without a user.
 */
package com.aldelia.injustcpss.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.aldelia.injustcpss.data.entities.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.injection.StringResources;
import app.login.LoginResult;
import app.session.LoginPreferences;
import app.session.UserSession;
import repository.SearchHolder;
import testing.AccountsApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginViewModelTest {

    private Context context;
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing the session singleton keeps a user logged in by one test from leaking into the
        // next, so the wrong-password test starts from a session without a user.
        UserSession.instance = null;
        viewModel = new LoginViewModel(new SearchHolder(AccountsApi.userApi(context)), new LoginPreferences(context));
    }

    private LoginResult login(String email, String password) {
        // The login call needs a device record; none of its fields appear in any assertion here.
        Device device = new Device("android-id", "acme X1", "Android", "14", "token-1");
        // The login is run inside the helper, and the LoginResult it returns is the one this
        // test's assertions check, read from loginResult.
        return AccountsApi.next(viewModel.loginResult, () -> viewModel.login(email, password, "en", device));
    }

    @Test
    public void rightPasswordLogsInKeepsTheUserAndStoresTheCredentialsForTheSplashScreen() {
        LoginResult result = login("user@example.com", "password");

        assertNotNull(result.success);
        assertNull(result.messageId);
        assertEquals("user@example.com", UserSession.getInstance().user.email);
        SharedPreferences prefs = context.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);
        assertEquals("user@example.com", prefs.getString("email", null));
        assertEquals("password", prefs.getString("password", null));
    }

    @Test
    public void wrongPasswordGivesTheLoginFailedMessageAndStoresNothing() {
        LoginResult result = login("user@example.com", "wrong-password");

        assertNull(result.success);
        assertEquals(Integer.valueOf(StringResources.login_failed), result.messageId);
        assertEquals("Login failed: check the e-mail and the password", context.getString(result.messageId));
        assertNull(context.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).getString("email", null));
        assertNull(UserSession.getInstance().user);
    }
}
