package app.map.route;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;

import java.util.Observable;
import java.util.Observer;

/**
 * Abstract base for map renderers. Holds the map view, activity, layout and
 * settings and declares the shared lifecycle methods.
 */
public abstract class AbstractMapRenderer extends Observable implements Observer {

    /**
     * As both Observable and Observer, a renderer can publish changes and also receive them.
     */
    public MapView mapView;
    public Activity activity;
    public RelativeLayout layout;
    public Settings settings;

    public AbstractMapRenderer(MapView mapView, Settings settings, Activity activity, RelativeLayout layout) {
        this.mapView = mapView;
        this.activity = activity;
        this.layout = layout;
        this.settings = settings;
    }

    /**
     * In the outdoor renderers, segment 0 uses the route colors and any other value uses the gray
     * lines.
     */
    public abstract void prepareSegment(int segment);

    public abstract void clear();

    public abstract void draw();
}
