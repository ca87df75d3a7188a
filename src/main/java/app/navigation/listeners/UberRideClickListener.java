/*
 * Hands the current trip to an external ride app. It builds a view intent carrying pickup and
 * drop-off coordinates and restricts it to that app's package. When that app is missing, it opens
 * the app's store page instead.
 */
package app.navigation.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

public class UberRideClickListener implements View.OnClickListener {
  public final NavigationActivity activity;

  public UberRideClickListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      // Nothing happens unless both the pickup and drop-off locations are set.
      if (activity.pickupLocation != null && activity.dropoffLocation != null) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("uber://?action=setPickup&pickup[latitude]=" + activity.pickupLocation.getLatitude() + "&pickup[longitude]=" + activity.pickupLocation.getLongitude() + "&dropoff[latitude]=" + activity.dropoffLocation.getLatitude() + "&dropoff[longitude]=" + activity.dropoffLocation.getLongitude()));
        // Restricting the intent to the package makes it throw ActivityNotFoundException when that
        // app is not installed, which leads to the store fallback.
        intent.setPackage("com.ubercab");
        activity.startActivity(intent);
      }
    } catch (ActivityNotFoundException e) {
      // This fallback intent has no package set, so any app that can view the store address may
      // open it.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ubercab"));
      activity.startActivity(intent);
    } catch (Exception e) {
      // Any other failure is only logged, and the click has no visible effect.
      e.printStackTrace();
    }
  }
}
