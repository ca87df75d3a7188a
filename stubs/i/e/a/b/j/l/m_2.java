package i.e.a.b.j.l;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for the renamed Play services maps MarkerOptions: it is the real-named stand-in, with
 * the renamed fields the app writes (d_3 icon, b_4 title, c snippet, e/f anchor, h_4 visible) and
 * d(p) = position(p). The fields are where these values live: the real-named setters and getters
 * use them, so the map reads what the app wrote.
 */
public class m_2 extends MarkerOptions {

    public b d_3;
    public String b_4;
    public String c;
    public float e = 0.5F;
    public float f = 1.0F;
    public boolean h_4 = true;

    public m_2 d(LatLng position) {
        position(position);
        return this;
    }

    @Override
    public MarkerOptions icon(BitmapDescriptor icon) {
        d_3 = (b) icon;
        return this;
    }

    @Override
    public MarkerOptions title(String title) {
        b_4 = title;
        return this;
    }

    @Override
    public MarkerOptions snippet(String snippet) {
        c = snippet;
        return this;
    }

    @Override
    public MarkerOptions anchor(float u, float v) {
        e = u;
        f = v;
        return this;
    }

    @Override
    public MarkerOptions visible(boolean visible) {
        h_4 = visible;
        return this;
    }

    @Override
    public BitmapDescriptor getIcon() {
        return d_3;
    }

    @Override
    public String getTitle() {
        return b_4;
    }

    @Override
    public String getSnippet() {
        return c;
    }

    @Override
    public float getAnchorU() {
        return e;
    }

    @Override
    public float getAnchorV() {
        return f;
    }

    @Override
    public boolean isVisible() {
        return h_4;
    }
}
