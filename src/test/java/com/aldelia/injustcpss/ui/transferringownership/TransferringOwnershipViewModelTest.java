/*
 * Runs the ownership transfer without starting the activity: the binding, view model and spaceId
 * are set by hand and the submit goes through TransferOwnershipClickListener. Membership checks on
 * buildings 1 and 2 before and after show that only building 2 changed hands. A second transfer
 * gives it back, leaving the seeded data unchanged.
 */
package com.aldelia.injustcpss.ui.transferringownership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.aldelia.injustcpss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.MembershipApi;
import api.UserApi;
import app.result.Outcome;
import app.transfer.TransferOwnershipClickListener;
import repository.SearchHolder;
import testing.AccountsApi;

/** Transfer of the building named by "spaceId" (not another of the owner's) to a new owner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferringOwnershipViewModelTest {

    /** Only the owner (or a member) of a building may list its members. */
    private static boolean manages(MembershipApi membership, int mallId) {
        // blockingFirst waits for the first answer; any status other than "OK" counts as not
        // managing.
        return "OK".equals(membership.getMembership("TorvoVex", mallId).blockingFirst().status);
    }

    @Test
    public void theChosenBuildingGoesToTheNewOwner() {
        Context context = RuntimeEnvironment.getApplication();
        retrofit2.Retrofit retrofit = AccountsApi.retrofit(context);
        UserApi api = retrofit.create(UserApi.class);
        MembershipApi membership = retrofit.create(MembershipApi.class);
        assertEquals("OK", AccountsApi.login(api, "user@example.com", "password").status);
        assertFalse(manages(membership, 2));
        assertEquals("OK", AccountsApi.login(api, "owner@example.com", "password").status);

        TransferringOwnershipActivity activity = new TransferringOwnershipActivity();
        activity.binding = new TransferringOwnershipActivity.Binding(LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme))
                .inflate(R.layout.activity_transferring_ownership, null, false));
        activity.viewModel = new TransferringOwnershipViewModel(new SearchHolder(api));
        // spaceId picks the building to hand over; the owner's building 1 must stay with them.
        activity.spaceId = 2;
        activity.binding.ownerInput.setText("user@example.com");
        Outcome outcome = AccountsApi.next(activity.viewModel.result,
                () -> new TransferOwnershipClickListener(activity).onClick(activity.binding.submitButton));

        assertEquals(Outcome.SUCCESS.status, outcome.status);
        // Still under the old owner's login: building 1 is still managed, and building 2 no longer
        // is.
        assertTrue(manages(membership, 1));
        assertFalse(manages(membership, 2));
        assertEquals("OK", AccountsApi.login(api, "user@example.com", "password").status);
        // After logging in as the new owner, building 2 is theirs to manage.
        assertTrue(manages(membership, 2));

        // The building goes back, so the seeded campus stays as the other tests expect it.
        activity.binding.ownerInput.setText("owner@example.com");
        assertEquals(Outcome.SUCCESS.status, AccountsApi.next(activity.viewModel.result,
                () -> new TransferOwnershipClickListener(activity).onClick(activity.binding.submitButton)).status);
    }
}
