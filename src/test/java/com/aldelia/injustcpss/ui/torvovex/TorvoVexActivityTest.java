/*
 * Opens TorvoVexActivity with a Mall holding only id "1" under the "torvoVex" extra. It checks the
 * name and phone the server sends, then the shops list in an ObleLixFragment.
 */
package com.aldelia.injustcpss.ui.torvovex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.oblelix.ObleLixFragment;

@RunWith(AppTestRunner.class)
public class TorvoVexActivityTest {

    /** Opened with only the building's id (as from the map): its name, its phone and, in the first tab, its shops show. */
    @Test
    public void showsTheBuildingItsPhoneAndItsShopsTab() {
        AccountScreens.login("user@example.com");
        Mall mall = new Mall();
        mall.id = "1";
        TorvoVexActivity screen = AccountScreens.open(TorvoVexActivity.class, "torvoVex", mall);

        AccountScreens.waitUntil(() -> "Central Mall".equals(screen.binding.nameText.getText().toString()));
        assertEquals("+98 21 5550 001", screen.binding.info.telText.getText().toString());
        // Any non-empty adapter passes; the fragment and its adapter come later than the header,
        // so null is checked before the count.
        AccountScreens.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ObleLixFragment
                && ((ObleLixFragment) f).adapter != null && ((ObleLixFragment) f).adapter.getItemCount() > 0));
    }
}
