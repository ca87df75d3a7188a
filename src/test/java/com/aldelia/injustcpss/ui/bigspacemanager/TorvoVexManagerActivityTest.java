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

    /** The owner's building shows as the server holds it. */
    @Test
    public void showsTheBuilding() {
        AccountScreens.login("owner@example.com");
        Mall mall = new Mall();
        mall.id = "1";
        TorvoVexManagerActivity screen = AccountScreens.open(TorvoVexManagerActivity.class, "torvoVex", mall);

        AccountScreens.waitUntil(() -> "Central Mall".equals(screen.binding.name.getText().toString()));
    }

    /** Without a loaded building, the members button does nothing. */
    @Test
    public void membersWaitForTheBuilding() {
        AccountScreens.login("owner@example.com");
        Mall mall = new Mall();
        mall.id = "999";
        TorvoVexManagerActivity screen = AccountScreens.open(TorvoVexManagerActivity.class, "torvoVex", mall);

        screen.binding.membersButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
