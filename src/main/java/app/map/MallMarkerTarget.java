/*
 * Turns a shop's Glide image load into a map pin at a fixed position through the fragment's
 * googleMap. A successful load uses the loaded bitmap as the icon, and a failed one falls back to
 * the bundled shop_default_2 drawable. On both paths the shop name becomes the title, and a
 * non-null result is tagged with the shop, stored as its mapLayer with the icon as its marker, and
 * added to the mall. Cleared loads change nothing.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.map.MapsFragment;

import app.R;
import app.model.place.Shop;

import com.bumptech.glide.request.target.CustomTarget;
import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;

public class MallMarkerTarget extends CustomTarget {
    public final Shop place;
    public final MapsFragment fragment;
    public final Mall mall;
    public final LatLng position;

    public MallMarkerTarget(MapsFragment fragment, LatLng position, Shop place, Mall mall) {
        super();
        this.fragment = fragment;
        this.position = position;
        this.place = place;
        this.mall = mall;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {

        Bitmap bmp = (Bitmap) resource;
        m_2 options = new m_2();
        options.d(this.position);
        // Chained assignment: the shop name is stored in b_4 and the same string is reused for c.
        String title = options.b_4 = this.place.name;
        options.h_4 = true;
        options.c = title;
        options.h_4 = true;
        // The icon is kept so it can be saved on the shop alongside the placed result.
        i.e.a.b.j.l.b icon = options.d_3 = h_2.n1(bmp);
        // When googleMap.a returns null, nothing is linked to the shop or added to the mall.
        l_2 marker = this.fragment.googleMap.a(options);
        if (marker != null) {
            if (this.place != null) {
                marker.e(this.place);
                this.place.mapLayer = marker;
                this.place.marker = icon;
            }
            // The mall is optional; without one, the pin is linked only to the shop.
            if (this.mall != null) {
                this.mall.addMarker(marker);
            }
        }

    }

    /**
     * Builds the same marker as onResourceReady(), with the bundled default drawable in place of
     * the loaded image.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {

        m_2 options = new m_2();
        options.d(this.position);
        // The icon comes from a bundled resource, so a failed download still yields a pin.
        i.e.a.b.j.l.b icon = options.d_3 = h_2.p1(R.drawable.shop_default_2);
        String title = options.b_4 = this.place.name;
        options.h_4 = true;
        options.c = title;
        options.h_4 = true;
        l_2 marker = this.fragment.googleMap.a(options);
        if (marker != null) {
            if (this.place != null) {
                marker.e(this.place);
                this.place.mapLayer = marker;
                this.place.marker = icon;
            }
            if (this.mall != null) {
                this.mall.addMarker(marker);
            }
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
