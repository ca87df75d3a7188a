/*
 * A Runnable that snapshots an on-screen TextView label into a bitmap, places it on
 * fragment.googleMap at the given position, then removes the view from the fragment's root layout.
 * The view must already be laid out when run executes, because its width and height size the
 * bitmap. The placed result is stored in markerData.marker.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.ui.map.MapsFragment;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;

public class MarkerSnapshotTask implements Runnable {

    public final LatLng position;
    public final MapsFragment fragment;
    public final TextView view;
    public final MallMarkerData markerData;

    public MarkerSnapshotTask(MapsFragment fragment, LatLng position, TextView view, MallMarkerData markerData) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
        this.markerData = markerData;
    }

    @Override
    public void run() {
        // Any failure is printed, for example zero width or height making createBitmap throw
        // IllegalArgumentException. The view then stays in the layout and markerData.marker is
        // left unset.
        try {
            m_2 options = new m_2();
            options.d(this.position);
            // Render the label view into a bitmap to use as the marker icon
            Bitmap bmp = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
            this.view.draw(new Canvas(bmp));
            options.d_3 = h_2.n1(bmp);
            options.e = 0.5f;
            options.f = 0.0f;
            l_2 marker = this.fragment.googleMap.a(options);
            this.markerData.marker = marker;
            // Removal comes last, after the pixels are copied, so the label leaves the layout only
            // once its image is on the map.
            this.fragment.binding.rootView.removeView(this.view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
