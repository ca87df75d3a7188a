/*
 * Checks that the onboarding screen, after login, shows one list row for each loaded space item.
 */
package com.aldelia.injustcpss.ui.onBoarding;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void listsTheSpacesToFollow() {
        AccountScreens.login("user@example.com");
        OnboardingActivity screen = AccountScreens.open(OnboardingActivity.class);
        // The items load after the screen opens, and the adapter count must equal the item count,
        // so the list adds no extra rows.
        AccountScreens.waitUntil(() -> screen.items != null && !screen.items.isEmpty());
        assertEquals(screen.items.size(), screen.binding.recyclerView.getAdapter().getItemCount());
    }
}
