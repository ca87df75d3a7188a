/*
 * Moves building 2 from one account to another through the screen's form and back again. Each time
 * it checks that the latest toast shows appConfig's ownership-transferred text.
 */
package com.aldelia.injustcpss.ui.transferringownership;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class TransferringOwnershipActivityTest {

    private static void transfer(String from, String to) {
        AccountScreens.login(from);
        TransferringOwnershipActivity screen = AccountScreens.open(TransferringOwnershipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferringOwnershipActivity.class).putExtra("spaceId", 2));
        // Clearing earlier toasts makes the wait below see only a toast from this submit.
        ShadowToast.reset();
        screen.binding.ownerInput.setText(to);
        screen.binding.submitButton.performClick();
        AccountScreens.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.appConfig.appTexts.ownershipTransferredText, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBuildingGoesToTheTypedUser() {
        // The second transfer also returns the building to its first owner, so later tests find it
        // as seeded.
        transfer("owner@example.com", "user@example.com");
        // only the new owner can hand it back
        transfer("user@example.com", "owner@example.com");
    }
}
