/*
 * Logs in, opens the home screen and switches to the profile tab, then checks that the fragment
 * shows the logged-in user's name and e-mail.
 */
package com.aldelia.injustcpss.ui.profile;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void theProfileTabShowsTheLoggedInUser() {
        AccountScreens.login("user@example.com");
        com.aldelia.injustcpss.ui.home.HomeActivity home = AccountScreens.open(com.aldelia.injustcpss.ui.home.HomeActivity.class);
        home.bottomNavigation.setSelectedItemId(com.aldelia.injustcpss.R.id.nav_profile);
        // The profile fragment's binding exists only once its view is created, so its fields are
        // read after it is non-null.
        AccountScreens.waitUntil(() -> home.profileFragment.binding != null);
        assertEquals("Alex Morgan", home.profileFragment.binding.txtUsername.getText().toString());
        assertEquals("user@example.com", home.profileFragment.binding.txtEmail.getText().toString());
    }
}
