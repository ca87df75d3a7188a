/*
 * Logs whether a device-info update worked: the observed value is cast to ApiResource, and only a
 * non-null result whose status equals the SUCCESS code logs success. A null result or any other
 * status logs failure.
 */
package app.home;

import android.util.Log;

import com.aldelia.injustcpss.ui.home.HomeActivity;

import androidx.lifecycle.Observer;

import app.result.ApiResource;
import app.result.Resource;

public class DeviceInfoCallback implements Observer {

  public DeviceInfoCallback(HomeActivity activity) {}

  @Override
  public void onChanged(Object o) {
    Resource result = (ApiResource) o;
    if (result != null && result.status == Resource.Status.SUCCESS.code) {
      Log.i("HomeActivity", "Device Info has been updated.");
    } else {
      Log.i("HomeActivity", "Device Info could not be updated.");
    }
  }
}
