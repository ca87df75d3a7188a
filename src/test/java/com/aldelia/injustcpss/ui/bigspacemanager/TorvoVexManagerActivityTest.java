package com.aldelia.injustcpss.ui.bigspacemanager;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Screens;

import com.aldelia.injustcpss.data.entities.Mall;

@RunWith(AppTestRunner.class)
public class TorvoVexManagerActivityTest {

    /** The owner's building shows as the server holds it. */
    @Test
    public void showsTheBuilding() {
        Screens.login("owner@example.com");
        Mall mall = new Mall();
        mall.id = "1";
        TorvoVexManagerActivity screen = Screens.open(TorvoVexManagerActivity.class, "torvoVex", mall);

        Screens.waitUntil(() -> "Central Mall".equals(screen.binding.name.getText().toString()));
    }
}
