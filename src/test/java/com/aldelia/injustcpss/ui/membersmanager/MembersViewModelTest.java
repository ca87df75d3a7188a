/*
 * Drives member management end to end against the server: it logs in as the owner, builds a
 * members screen by hand from an inflated layout and a view model over the membership API, then
 * loads the members, invites two addresses and removes both. Each change is read from the next
 * value of changeResult, which the screen's own click listeners produce. Before each removal the
 * screen's members field is set to the latest list, matching the index handed to the listener. The
 * test ends with the list back at its starting size, so the shared server data is left as seeded.
 */
package com.aldelia.injustcpss.ui.membersmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Membership;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.MembershipApi;
import api.UserApi;
import app.ui.membersmanager.InviteClickListener;
import app.ui.membersmanager.RemoveMemberClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import repository.RepositoryHolder;
import testing.AccountsApi;

/** Members of a shop: invite by e-mail (an account is active at once, others pending), remove. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MembersViewModelTest {

    /**
     * Linear search by e-mail that returns -1 when the address is absent; the assertions use -1 to
     * mean "not a member".
     */
    private static int indexOf(ArrayList<Membership> members, String email) {
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).email.equals(email)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void invitedPeopleBecomeMembersAndCanBeRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme wrapper gives both the inflated layout and the bottom sheet dialog the app
        // theme.
        Context themed = new ContextThemeWrapper(context, R.style.AppTheme);
        retrofit2.Retrofit retrofit = AccountsApi.retrofit(context);
        UserApi api = retrofit.create(UserApi.class);
        // Login has to succeed first, because the membership calls below go through the same
        // Retrofit instance.
        assertEquals("OK", AccountsApi.login(api, "owner@example.com", "password").status);

        MembersManagerActivity activity = new MembersManagerActivity();
        activity.binding = new MembersManagerActivity.Binding(LayoutInflater.from(themed).inflate(R.layout.activity_members_manager, null, false));
        activity.viewModel = new MembersViewModel(new RepositoryHolder(retrofit.create(MembershipApi.class)));
        activity.groupId = "SmallSpace";
        activity.groupType = 102;

        // The list is the members value that follows the load call; the seeded list must not
        // already contain the user.
        ArrayList<Membership> before = AccountsApi.next(activity.viewModel.members, () -> activity.viewModel.load("SmallSpace", 102));
        assertNotNull(before);
        assertEquals(-1, indexOf(before, "user@example.com"));

        activity.binding.email.setText("user@example.com");
        // Inviting an address that already has an account puts it in the result with status
        // active.
        ArrayList<Membership> invited = AccountsApi.next(activity.viewModel.changeResult,
                () -> new InviteClickListener(activity).onClick(activity.binding.inviteButton));
        int at = indexOf(invited, "user@example.com");
        assertTrue(at >= 0);
        assertEquals("active", invited.get(at).status);

        // An address with no account comes back with status pending instead.
        activity.binding.email.setText("someone.new@example.com");
        ArrayList<Membership> pending = AccountsApi.next(activity.viewModel.changeResult,
                () -> new InviteClickListener(activity).onClick(activity.binding.inviteButton));
        assertEquals("pending", pending.get(indexOf(pending, "someone.new@example.com")).status);

        // The listener receives an index into pending, so the screen's list is set to that same
        // list first.
        activity.members = pending;
        BottomSheetDialog dialog = new BottomSheetDialog(themed, 0);
        // After the removal the user is gone, but other members remain in the result.
        ArrayList<Membership> after = AccountsApi.next(activity.viewModel.changeResult,
                () -> new RemoveMemberClickListener(activity, indexOf(pending, "user@example.com"), dialog).onClick(null));
        assertEquals(-1, indexOf(after, "user@example.com"));
        assertFalse(after.isEmpty());

        // The pending invitation goes too, so the shop's members are as seeded again.
        activity.members = after;
        ArrayList<Membership> restored = AccountsApi.next(activity.viewModel.changeResult,
                () -> new RemoveMemberClickListener(activity, indexOf(after, "someone.new@example.com"), dialog).onClick(null));
        // A null result counts as an empty list, so in that case the sizes match only if the
        // seeded list was empty too.
        assertEquals(before.size(), restored == null ? 0 : restored.size());
    }
}
