/*
 * Moves and turns a map marker on each animator frame. It blends a fixed start and end position in
 * straight lines, and leaves the rotation blend to NavigationActivity.interpolateRotation. The
 * listener is fixed to one marker and one start and end pair, so a new move needs a new listener
 * and animator.
 */
package app.navigation.listeners;

import android.animation.ValueAnimator;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.t_2;

public class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final NavigationActivity activity;
  public final LatLng startPosition;
  public final LatLng endPosition;
  public final float startRotation;
  public final float endRotation;
  public final l_2 marker;

  public MarkerAnimationListener(NavigationActivity activity,
                          LatLng startPosition,
                          LatLng endPosition,
                          float startRotation,
                          float endRotation,
                          l_2 marker) {
    this.activity = activity;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.startRotation = startRotation;
    this.endRotation = endRotation;
    this.marker = marker;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animated fraction runs from 0 at the start to 1 at the end and drives both the position
    // and the rotation.
    float v = valueAnimator.getAnimatedFraction();
    // Linear blend per axis: a start latitude of 10, an end of 12 and a fraction of 0.25 give 10 +
    // 2 × 0.25 = 10.5.
    double lat = (endPosition.latitude - startPosition.latitude) * v + startPosition.latitude;
    double lng = (endPosition.longitude - startPosition.longitude) * v + startPosition.longitude;
    // The rotation is computed by the activity helper and not by a plain linear blend like the
    // position.
    float rotation = NavigationActivity.interpolateRotation(activity, startRotation, endRotation, v);
    // A new LatLng is built on every frame from the blended latitude and longitude and passed to
    // the marker's d method.
    marker.d(new LatLng(lat, lng));
    // rotation goes straight to the marker's remote delegate
    marker.setRotation(rotation);
  }
}
