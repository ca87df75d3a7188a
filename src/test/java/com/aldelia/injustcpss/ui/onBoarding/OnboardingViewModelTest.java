/*
 * Logs in as the support account, loads the space tree through the view model, and checks the rows
 * it was turned into, each with a type, id, position and selection flags. It then ticks one shop
 * row, runs the screen's continue handler on a hand-built activity that holds those rows and the
 * view model, and reads the follow result. Last, it confirms on the server that the shop is
 * followed, then unfollows it.
 */
package com.aldelia.injustcpss.ui.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.aldelia.injustcpss.data.requests.FollowingRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.SettingsApi;
import api.UserApi;
import app.model.space.SpaceSelection;
import app.result.Outcome;
import repository.SearchHolder;
import repository.SettingsHolder;
import testing.AccountsApi;

/** Onboarding: the tree of spaces as rows, and following the rows ticked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingViewModelTest {

    @Test
    public void theTreeBecomesRowsAndTheTickedSpacesAreFollowed() {
        Context context = RuntimeEnvironment.getApplication();
        retrofit2.Retrofit retrofit = AccountsApi.retrofit(context);
        UserApi api = retrofit.create(UserApi.class);
        assertEquals("OK", AccountsApi.login(api, "support@example.com", "password").status);
        // Both holders are built from the Retrofit instance used for the login above.
        OnboardingViewModel viewModel = new OnboardingViewModel(new SettingsHolder(retrofit.create(SettingsApi.class)), new SearchHolder(api));

        // The rows are the spaces value that follows the load call.
        ArrayList<SpaceSelection> rows = AccountsApi.next(viewModel.spaces, viewModel::load);

        assertNotNull(rows);
        SpaceSelection root = rows.get(0);
        assertEquals(1, root.spaceId);
        assertEquals("torvoVex", root.type);
        assertEquals(1, root.position);
        // Any torvoVex row at position 2 with id 1 must arrive selected and ticked, and the first
        // smallSpace row at position 3 is kept for following.
        SpaceSelection shop = null;
        for (SpaceSelection row : rows) {
            if (row.type.equals("torvoVex") && row.position == 2 && row.spaceId == 1) {
                assertEquals(Boolean.TRUE, row.isSelected);
                assertTrue(row.isChecked);
            }
            if (shop == null && row.type.equals("smallSpace") && row.position == 3) {
                shop = row;
            }
        }
        assertNotNull(shop);
        assertTrue(shop.spaceId > 0);

        // The shop row is ticked in the same list the activity is given below.
        shop.isChecked = true;
        OnboardingActivity activity = new OnboardingActivity();
        activity.items = rows;
        activity.viewModel = viewModel;
        // The continue handler is static and takes the activity as an argument, so it runs without
        // a started screen.
        Outcome outcome = AccountsApi.next(viewModel.followResult, () -> OnboardingActivity.onContinueClicked(activity));

        assertEquals(Outcome.SUCCESS.status, outcome.status);
        boolean followed = false;
        // blockingFirst waits for the first reply, and the shop counts as followed when some item
        // has objectType smallSpace and its id as objectId.
        for (JsonObject item : api.getFollowing(null).blockingFirst().result) {
            followed |= item.get("objectType").getAsString().equals("smallSpace")
                    && item.get("objectId").getAsInt() == shop.spaceId;
        }
        assertTrue(followed);

        // The follow is undone, so the account's follows are as seeded for the other tests.
        assertEquals("OK", api.unfollow(new FollowingRequest(shop.spaceId, "smallSpace")).blockingFirst().status);
    }
}
