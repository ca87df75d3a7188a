/*
 * Opens the language screen without a login and checks that its list holds exactly two languages.
 */
package com.aldelia.injustcpss.ui.settings;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void listsTheTwoLanguages() {
        LanguageActivity languages = AccountScreens.open(LanguageActivity.class);
        assertEquals(2, languages.recyclerView.getAdapter().getItemCount());
    }
}
