/*
 * Checks where the splash screen sends the user. With no stored credentials it goes to
 * LoginActivity; with an email and password in the "InjustCPSS" preferences it logs in again and
 * goes to HomeActivity. Both tests read the started intent through nextScreen, because the choice
 * is made only after work that ends on the main looper.
 */
package com.aldelia.injustcpss.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.aldelia.injustcpss.MainApplication;
import com.aldelia.injustcpss.ui.home.HomeActivity;
import com.aldelia.injustcpss.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper until the splash has started its next screen (the login call goes over the network). */
    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        // At most 100 rounds of idling plus a 50 ms sleep, about five seconds, before the test
        // fails.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The sleep gives the network thread time to answer; idling alone runs only what is
            // already queued.
            Thread.sleep(50);
        }
        throw new AssertionError("the splash opened no screen");
    }

    @Test
    public void withNoStoredAccountTheSplashOpensLogin() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void storedCredentialsLogInAgainAndOpenHome() throws InterruptedException {
        // commit writes synchronously, so the credentials are stored before setup runs the splash.
        RuntimeEnvironment.getApplication().getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).edit()
                .putString("email", "user@example.com").putString("password", "password").commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(HomeActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }
}
