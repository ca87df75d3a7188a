/*
 * Logs in, opens SmallSpaceActivity with a Shop holding only id 106 under the "smallSpace" extra,
 * and then polls the main looper until the server's name arrives. It then checks the hours, the
 * three tabs and the vitrine fragment's one-item list.
 */
package com.aldelia.injustcpss.ui.smallspace;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import app.model.place.Shop;
import com.aldelia.injustcpss.ui.vitrine.VitrineFragment;

@RunWith(AppTestRunner.class)
public class SmallSpaceActivityTest {

    /** Opened with only the shop's id (as from a product page): the server's shop, its hours and its vitrine tab show. */
    @Test
    public void showsTheShopItsHoursAndItsVitrineTab() {
        AccountScreens.login("user@example.com");
        Shop shop = new Shop();
        shop.id = 106;
        SmallSpaceActivity screen = AccountScreens.open(SmallSpaceActivity.class, "smallSpace", shop);

        AccountScreens.waitUntil(() -> "Print & Copy".equals(screen.binding.shopNameText.getText().toString()));
        assertEquals("09:00", screen.binding.infoLayout.startHourText.getText().toString());
        assertEquals(3, screen.binding.tabLayout.getTabCount());
        // The vitrine fragment and its adapter appear after the tabs, so the adapter may still be
        // null while the fragment exists.
        AccountScreens.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VitrineFragment
                && ((VitrineFragment) f).adapter != null && ((VitrineFragment) f).adapter.getItemCount() == 1));
    }
}
