/*
 * Checks that the continue button on the notification help screen starts the home screen, with no
 * login beforehand.
 */
package com.aldelia.injustcpss.ui.onBoarding;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class NotificationHelpTest {

    @Test
    public void continueOpensHome() {
        NotificationHelp screen = AccountScreens.open(NotificationHelp.class);
        screen.findViewById(com.aldelia.injustcpss.R.id.continueButton).performClick();
        // The started intent's component is compared by class name as a string, so the test does
        // not reference the home class itself.
        assertEquals("com.aldelia.injustcpss.ui.home.HomeActivity", AccountScreens.nextStarted(screen).getComponent().getClassName());
    }
}
