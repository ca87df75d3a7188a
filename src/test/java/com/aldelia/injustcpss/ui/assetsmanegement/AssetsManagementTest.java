package com.aldelia.injustcpss.ui.assetsmanegement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldelia.injustcpss.data.entities.Asset;
import com.aldelia.injustcpss.data.entities.SimpleExpandableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import java.util.ArrayList;

import testing.AppTestRunner;

/**
 * The asset picker's rows: a tap on the row that starts with "Source Location Code" picks the
 * asset, so each asset's group must hold that row.
 */
@RunWith(AppTestRunner.class)
public class AssetsManagementTest {

    @Test
    public void anAssetsGroupHasARowPerFieldIncludingItsSourceLocationCode() {
        Asset asset = new Asset();
        asset.description = "Fire extinguisher";
        asset.location_code = "B-101";
        asset.Source_location_code = "B-100";
        asset.Lat = "35.7";

        SimpleExpandableItem group = AssetsManagement.groupOf(asset);

        assertEquals("Fire extinguisher", group.name);
        assertEquals(4, group.subList.size());
        boolean source = false;
        for (SimpleExpandableItem row : group.subList) {
            source |= row.name.equals("Source Location Code: B-100");
        }
        assertTrue(source);
    }

    /** Opened as the map opens it (a room code and the asset file's assets): only that room's assets are groups. */
    @Test
    public void theScreenListsTheAssetsOfTheGivenRoom() {
        ArrayList<Asset> assets = new ArrayList<>();
        for (String code : new String[]{"B-101", "B-102", "B-101"}) {
            Asset asset = new Asset();
            asset.description = "Asset in " + code;
            asset.location_code = code;
            assets.add(asset);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetsManagement.class)
                .putExtra("code", "B-101").putExtra("assets", assets);

        AssetsManagement screen = Robolectric.buildActivity(AssetsManagement.class, intent).setup().get();

        assertEquals(2, screen.listView.getExpandableListAdapter().getGroupCount());
    }
}
