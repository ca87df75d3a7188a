/*
 * Opens TorvoVexManagerActivity as the owner account, with a Mall extra that holds only an id, and
 * checks the screen against what the server returns for that id.
 */
package com.aldelia.injustcpss.ui.bigspacemanager;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

import com.aldelia.injustcpss.data.entities.Mall;

@RunWith(AppTestRunner.class)
public class TorvoVexManagerActivityTest {

    /**
     * Only the id is set; the screen gets the Mall under the "torvoVex" extra key and fetches the
     * rest from the server.
     */
    static TorvoVexManagerActivity openAsOwner(String mallId) {
        AccountScreens.login("owner@example.com");
        Mall mall = new Mall();
        mall.id = mallId;
        return AccountScreens.open(TorvoVexManagerActivity.class, "torvoVex", mall);
    }

    /** The owner's building shows as the server holds it. */
    @Test
    public void showsTheBuilding() {
        TorvoVexManagerActivity screen = openAsOwner("1");

        // waitUntil polls until the name view shows the server's record.
        AccountScreens.waitUntil(() -> "Central Mall".equals(screen.binding.name.getText().toString()));
    }

    /** Without a loaded building, the members button does nothing. */
    @Test
    public void membersWaitForTheBuilding() {
        // An id the server has no building for leaves the screen without a loaded building.
        TorvoVexManagerActivity screen = openAsOwner("999");

        // The click is checked at once, without waiting: the button must do nothing rather than
        // start another screen.
        screen.binding.membersButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
