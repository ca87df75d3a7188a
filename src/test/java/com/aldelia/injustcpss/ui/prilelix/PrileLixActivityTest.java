package com.aldelia.injustcpss.ui.prilelix;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class PrileLixActivityTest {

    /** The new-shop form's category spinner is filled from the server. */
    @Test
    public void loadsTheCategories() {
        AccountScreens.login("owner@example.com");
        PrileLixActivity screen = AccountScreens.open(PrileLixActivity.class);

        AccountScreens.waitUntil(() -> screen.binding.placeSpinner.getAdapter() != null && screen.binding.placeSpinner.getAdapter().getCount() > 1);
    }
}
