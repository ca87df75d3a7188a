package com.aldelia.injustcpss.ui.assetsmanegement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldelia.injustcpss.data.entities.Asset;
import com.aldelia.injustcpss.data.entities.SimpleExpandableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The asset picker's rows: a tap on the row that starts with "Source Location Code" picks the
 * asset, so each asset's group must hold that row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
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
}
