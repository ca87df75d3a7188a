package i.e.a.b.j;

import com.google.android.gms.maps.UiSettings;

/**
 * Stand-in for the renamed Play services maps UiSettings; it is the real-named stand-in.
 */
public class j_2 extends UiSettings {
}
