/*
 * Checks the location picker: after login the campus map loads with three buildings, and
 * confirming finishes with RESULT_OK and a serializable resultLocation extra.
 */
package com.aldelia.injustcpss.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.aldelia.injustcpss.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class LocationSelectorActivityTest {

    @Test
    public void theCampusShowsAndTheMapCentreIsReturned() {
        AccountScreens.login("user@example.com");
        LocationSelectorActivity screen = AccountScreens.open(LocationSelectorActivity.class);

        // The campus model arrives later than the screen, so the building count is read only after
        // it is set.
        AccountScreens.waitUntil(() -> screen.mapFragment.campusMap != null);
        assertEquals(3, screen.mapFragment.campusMap.getBuildings().size());

        // Confirming without moving the map still has to yield a result location.
        screen.findViewById(R.id.btn_confirm_location).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(shadowOf(screen).getResultIntent().getSerializableExtra("resultLocation"));
    }
}
