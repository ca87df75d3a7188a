package com.aldelia.injustcpss.ui.user;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class UserProfileActivityTest {

    @Test
    public void showsTheLoggedInUsersName() {
        AccountScreens.login("owner@example.com");
        UserProfileActivity screen = AccountScreens.open(UserProfileActivity.class);
        // No looper wait is used, so these values must already be filled when setup returns.
        assertEquals("Dana", screen.binding.nameInput.getText().toString());
        assertEquals("Karimi", screen.binding.emailInput.getText().toString());
    }
}
