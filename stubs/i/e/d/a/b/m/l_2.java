package i.e.d.a.b.m;

import com.google.android.gms.maps.model.BitmapDescriptor;

import i.e.a.b.j.l.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renamed maps-utils GeoJsonPointStyle: b(icon) icon, c(text) snippet,
 * d(text) title.
 */
public class l_2 {

    private BitmapDescriptor icon;
    private String snippet;
    private String title;
    private final List<b> features = new ArrayList<>();

    public void b(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public void c(String snippet) {
        this.snippet = snippet;
        changed();
    }

    public void d(String title) {
        this.title = title;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }

    /** The marker options these style values make. */
    public m_2 toMarkerOptions() {
        // Only icon, title and snippet are set; the maps-utils point style also carries alpha,
        // anchor, rotation, draggable, flat, visible and z-index.
        m_2 options = new m_2();
        options.icon(icon);
        options.title(title);
        options.snippet(snippet);
        return options;
    }

    void attach(b owner) {
        if (!features.contains(owner)) {
            features.add(owner);
        }
    }

    private void changed() {
        for (b owner : new ArrayList<>(features)) {
            owner.styleChanged(this);
        }
    }
}
