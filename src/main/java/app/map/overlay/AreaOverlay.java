/*
 * Keeps one campus area's map presentation in step with zoom changes by switching between a shop
 * marker, an icon marker and a floating text label. update receives ZoomFields from a
 * ZoomController it observes, picks a mode from the new zoom index, then passes the same argument
 * on to its own observers. The markerShown and iconShown flags make showMarker and updateIcon run
 * their body only once until the matching hide call resets them. labelState carries the label's
 * flags and handle between showLabel and clearLabel, while marker handles live on the Area and are
 * written back through the listener objects.
 */
package app.map.overlay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Area;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;

import app.data.AppSession;
import app.mapdata.LabelBitmaps;
import app.mapdata.MapMarkerData;
import app.mapdata.MarkerIconTarget;
import app.ui.binding.PlaceItemBinding;

import java.util.Observable;
import java.util.Observer;

public class AreaOverlay extends Observable implements Observer
{
    public Area area;
    public Activity activity;
    public RelativeLayout container;
    public MapView mapView;
    /**
     * Null when the area has no non-empty name, which makes showLabel and clearLabel do nothing.
     */
    public MapMarkerData labelState;

    /**
     * Set once showMarker has requested a marker and cleared by hideMarker, so a second marker is
     * not requested while one is shown.
     */
    public boolean markerShown = false;
    public boolean iconShown = false;

    public AreaOverlay(Activity activity, RelativeLayout container, Area area, MapView mapView)
    {
        this.area = area;
        this.activity = activity;
        this.container = container;
        this.mapView = mapView;

        // A label needs text, so an area with a null or empty name gets no label state; the
        // position stays unset when the area has no center coordinate.
        if (this.area.getName() != null && !this.area.getName().equals("")) {
            this.labelState = new MapMarkerData();
            this.labelState.name = this.area.getName();

            if (this.area.getCenterCoordinate() != null)
                this.labelState.position = new LatLng(
                        this.area.getCenterCoordinate().getLatitude(),
                        this.area.getCenterCoordinate().getLongitude());
        }
    }

    public final void updateIcon()
    {
        // Icon mode keeps the label but never shows the shop marker next to the icon.
        hideMarker();
        showLabel();
        if (!iconShown) {
            // c() is called on any earlier icon marker and the area's reference is cleared before
            // a new one is made.
            if (this.area.getIconMarker() != null) {
                this.area.getIconMarker().c();
                this.area.setIconMarker(null);
            }
            String url = null;
            // The icon path is appended to the session's API base URL after a /v2 segment, so an
            // icon of /img/a.png becomes the base followed by /v2/img/a.png.
            if (this.area.getIcon() != null)
                url = AppSession.getInstance().apiBaseUrl + "/v2" + this.area.getIcon();

            Integer logo = this.area.getLogo();
            Coordinate center = this.area.getCenterCoordinate();
            IconMarkerListener listener = new IconMarkerListener(this);
            if (this.mapView != null && ((GoogleMapView)this.mapView).googleMap != null && center != null) {
                // A non-empty URL wins over the logo, and the target is given the same listener
                // that the synchronous branch uses.
                if (url != null && !url.equals("")) {
                    // the icon is loaded asynchronously and turned into a marker by the target
                    com.squareup.picasso.Picasso.get().load(url).into(new MarkerIconTarget(center, this.mapView, this.area, listener));
                } else {
                    try {
                        i.e.a.b.j.l.m_2 options = new i.e.a.b.j.l.m_2();
                        options.d(new LatLng(center.getLatitude(), center.getLongitude()));
                        // Falls back to the area's logo resource, or to ic_campus when the area
                        // has none.
                        int drawableId = logo != null ? logo : R.drawable.ic_campus;
                        // The drawable must be a BitmapDrawable; any other type makes the cast
                        // throw into the catch below and no icon is made. The bitmap is scaled to
                        // 100 by 100 pixels without filtering.
                        Bitmap icon = Bitmap.createScaledBitmap(
                                ((BitmapDrawable)this.activity.getResources().getDrawable(drawableId)).getBitmap(),
                                100, 100, false);
                        options.d_3 = i.e.a.b.h.b.h_2.n1(icon);
                        i.e.a.b.j.l.l_2 marker = ((GoogleMapView)this.mapView).googleMap.a(options);
                        if (marker != null)
                            marker.e(this.area);
                        listener.onMarkerReady(marker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no map or no center there is nothing to place, so null is stored, clearing
                // the area's icon reference.
                listener.onMarkerReady(null);
            }
            // Set even when no marker was made or the load is still pending, so further updateIcon
            // calls do nothing until hideIcon runs.
            iconShown = true;
        }
    }

    public final void showMarker()
    {
        // Marker mode drops the icon and the label first; for index 2, update adds the label back
        // right after.
        hideIcon();
        clearLabel();
        if (!markerShown) {
            if (this.area.getMarker() != null) {
                this.area.getMarker().c();
                this.area.setMarker(null);
            }

            // ShopMarkerListener stores the resulting marker on the area and ignores null.
            LabelBitmaps.addAreaMarker(
                    this.activity, this.mapView, this.area,
                    null, this.area.getCenterCoordinate(),
                    new ShopMarkerListener(this));
            markerShown = true;
        }
    }

    public final void showLabel()
    {
        // Skipped when there is no label state or a label is already placed, so repeated zoom
        // updates do not stack labels.
        if (labelState != null && !labelState.isSelected) {
            final String name = labelState.name;
            final LatLng position = labelState.position;
            final TextView labelView = PlaceItemBinding
                    .inflate(activity.getLayoutInflater())
                    .text;
            labelView.setText(name);
            labelView.setVisibility(View.INVISIBLE);

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            labelView.setLayoutParams(params);

            // The view is added to the container invisibly and turned into a bitmap only 100 ms
            // later, which gives it a layout pass first.
            container.addView(labelView);
            // isHidden marks a label as pending; clearLabel resets it, which cancels a label whose
            // delay has not run yet.
            labelState.isHidden = true;
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    try {
                        // Checked again because clearLabel or another showLabel may have run
                        // during the delay.
                        if (labelState.isHidden && !labelState.isSelected) {
                            i.e.a.b.j.l.m_2 options = new i.e.a.b.j.l.m_2();
                            options.d(position);

                            Bitmap labelBitmap = LabelBitmaps.createLabelBitmap(labelView);
                            options.d_3 = i.e.a.b.h.b.h_2.n1(labelBitmap);

                            options.e = 0.5F;
                            options.f = 0F;

                            i.e.a.b.j.l.l_2 label = ((GoogleMapView)mapView).googleMap.a(options);
                            // Keeping the object and setting isSelected lets clearLabel remove it
                            // later and blocks further showLabel calls.
                            labelState.marker = label;
                            labelState.isSelected = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The temporary view is always taken out of the container, whether or not
                        // a label was made.
                        container.removeView(labelView);
                    }
                }
            }, 100);
        }
    }


    public final void hideIcon()
    {
        // Resetting iconShown lets the next updateIcon build a fresh icon.
        if (iconShown) {
            if (this.area.getIconMarker() != null) {
                this.area.getIconMarker().c();
                this.area.setIconMarker(null);
            }
            iconShown = false;
        }
    }

    public final void hideMarker()
    {
        // Resetting markerShown lets the next showMarker request a new marker.
        if (markerShown) {
            if (this.area.getMarker() != null) {
                this.area.getMarker().c();
                this.area.setMarker(null);
            }
            markerShown = false;
        }
    }

    public final void clearLabel()
    {
        if (labelState != null) {
            if (labelState.markerOptions != null)
                labelState.markerOptions.a();
            if (labelState.marker != null)
                labelState.marker.c();

            // Resetting both flags lets the next showLabel build a new label.
            labelState.markerOptions = null;
            labelState.marker = null;
            labelState.isSelected = false;
            labelState.isHidden = false;
        }
    }

    @Override
    public void update(Observable observable, Object arg)
    {
        // Only ZoomFields from a ZoomController are handled; floor selections and the selection
        // object sent when the zoom index is unchanged are ignored.
        if (observable instanceof ZoomController && arg instanceof ZoomFields) {
            ZoomFields f = (ZoomFields)arg;
            if (f != null) {
                // Index 1 shows the marker only, 2 the marker plus the label, and 3 or 4 the icon
                // with its label. Every other index, including 5 to 10, hides everything; for
                // example, zoom 15.4 gives index 3 and so updateIcon.
                if (f.getNewZoomIndex() == 1) {
                    showMarker();
                } else if (f.getNewZoomIndex() == 2) {
                    showMarker();
                    showLabel();
                } else if (f.getNewZoomIndex() == 3 || f.getNewZoomIndex() == 4) {
                    updateIcon();
                } else {
                    hideMarker();
                    clearLabel();
                    hideIcon();
                }
            }
            // The same ZoomFields is forwarded so this overlay's own observers react after it has
            // switched modes.
            setChanged();
            notifyObservers(arg);
        }
    }
}
