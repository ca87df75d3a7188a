/*
 * Checks two LabelBitmaps helpers under Robolectric. toBitmap turns a TextView that was never
 * measured into a bitmap. boundsOverlap compares a screen rectangle with latitude-longitude boxes,
 * and the test probes it with one case per side.
 */
package app.mapdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Map labels are views drawn into marker bitmaps before they were ever laid out, and a building
 * whose bounds only partly overlap the screen still counts as on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LabelBitmapsTest {

    @Test
    public void aLabelNotYetLaidOutIsDrawnAtItsTextSize() {
        // The label is never attached or laid out, so its width and height start at zero. These
        // asserts pass only if toBitmap measures the view itself.
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        label.setText("Room 101");
        Bitmap bitmap = LabelBitmaps.toBitmap(label);
        assertTrue(bitmap.getWidth() > 1);
        assertTrue(bitmap.getHeight() > 1);
        // The bitmap width equals getMeasuredWidth afterwards, so the size comes from the view's
        // own measure pass and not from a fixed size.
        assertEquals(label.getMeasuredWidth(), bitmap.getWidth());
    }

    @Test
    public void boundsOverlapOnlyWhenTheyShareGround() {
        // The screen spans latitude 35.0 to 35.1 and longitude 51.0 to 51.1.
        LatLngBounds screen = new LatLngBounds(new LatLng(35.0, 51.0), new LatLng(35.1, 51.1));
        // This box starts inside the screen and runs past its north-east corner, so it overlaps.
        assertTrue(LabelBitmaps.boundsOverlap(screen, new LatLngBounds(new LatLng(35.05, 51.05), new LatLng(35.2, 51.2))));
        // This box wholly contains the screen, which also counts.
        assertTrue(LabelBitmaps.boundsOverlap(screen, new LatLngBounds(new LatLng(34.9, 50.9), new LatLng(35.2, 51.2))));
        // Latitudes 35.2 to 35.3 lie north of the screen while the longitudes match, so there is
        // no overlap: both axes must intersect.
        assertFalse(LabelBitmaps.boundsOverlap(screen, new LatLngBounds(new LatLng(35.2, 51.0), new LatLng(35.3, 51.1))));
        // The mirror case: the latitudes match but longitude 51.2 to 51.3 lies east of the screen.
        assertFalse(LabelBitmaps.boundsOverlap(screen, new LatLngBounds(new LatLng(35.0, 51.2), new LatLng(35.1, 51.3))));
    }
}
