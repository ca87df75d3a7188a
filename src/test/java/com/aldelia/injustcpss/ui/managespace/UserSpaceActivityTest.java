/*
 * Logs in as the owner and opens the space management screen with an explicit intent. Its
 * "smallSpace" extra holds a Shop with only id 101. The test waits until the name field shows
 * "Cafe Aroma", which the passed Shop doesn't carry, so the screen has to load it.
 */
package com.aldelia.injustcpss.ui.managespace;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class UserSpaceActivityTest {

    @Test
    public void showsTheSpaceLoadedFromTheServer() {
        AccountScreens.login("owner@example.com");
        app.model.place.Shop space = new app.model.place.Shop();
        space.id = 101;
        UserSpaceActivity screen = AccountScreens.open(UserSpaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSpaceActivity.class).putExtra("smallSpace", space));
        AccountScreens.waitUntil(() -> "Cafe Aroma".equals(screen.binding.nameText.getText().toString()));
    }
}
