/*
 * Runs when the FCM registration-token task completes. It builds a Device record from the Android
 * ID, brand and model, "Android", the OS release and the token, then registers it through the
 * activity's view model's user API. The request is subscribed on the io scheduler. Its result or
 * error comes back on the main thread to onDeviceUpdated or onDeviceUpdateFailed. Any exception
 * while building or sending the request is only printed.
 */
package app.home;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.aldelia.injustcpss.data.entities.Device;
import com.aldelia.injustcpss.ui.home.HomeActivity;
import com.aldelia.injustcpss.ui.home.HomeViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DeviceTokenUploader implements com.google.android.gms.tasks.OnCompleteListener<String> {

  public final HomeActivity activity;

  public DeviceTokenUploader(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(com.google.android.gms.tasks.Task<String> task) {
    try {
      String token = null;
      // A failed token fetch only logs a warning, and registration still goes ahead with a null
      // token.
      if (!task.isSuccessful()) {
        Log.w("FirebaseMessaging", "Fetching FCM registration token failed", task.getException());
      } else {
        // Get new FCM registration token
        token = task.getResult();
      }
      String android_id =
          Settings.Secure.getString(
              activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
      Device info =
          new Device(
              android_id, Build.BRAND + " " + Build.MODEL, "Android", Build.VERSION.RELEASE, token);
      HomeViewModel viewModel = activity.viewModel;
      viewModel.repository.userApi.registerDevice(info).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(viewModel::onDeviceUpdated, viewModel::onDeviceUpdateFailed);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
