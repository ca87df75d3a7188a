/*
 * Receives a loaded image from Glide and turns it into a map item for one Mall, placed at the
 * mall's centre coordinate with the bitmap as icon. The options are passed to the callback given
 * at construction, and a non-null result is tagged with the mall and stored in mall.marker. Failed
 * or cleared loads do nothing, so that mall gets no item.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Mall;

import com.bumptech.glide.request.target.CustomTarget;
import i.e.a.b.h.b.h_2;
import i.e.a.b.j.b;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;

public class MallImageTarget extends CustomTarget {

    public final b callback;
    public final Mall mall;

    public MallImageTarget(Mall mall, b callback) {
        this.mall = mall;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The cast assumes the request was loaded as a Bitmap; any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        m_2 options = new m_2();
        options.d(new LatLng(mall.centerCoordinate.latitude, mall.centerCoordinate.longitude));
        options.d_3 = h_2.n1(bitmap);
        l_2 marker = callback.a(options);
        // A null result from callback.a leaves mall.marker unchanged.
        if (marker != null) {
            marker.e(mall);
            mall.marker = marker;
        }
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
