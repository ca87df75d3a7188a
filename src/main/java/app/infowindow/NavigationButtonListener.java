/*
 * Handles navigation-button clicks by only writing an info log line tagged InfoWindow; nothing
 * else runs.
 */
package app.infowindow;

import android.util.Log;
import android.view.View;

public class NavigationButtonListener implements View.OnClickListener {

    public NavigationButtonListener() {
    }

    @Override
    public void onClick(View view) {
        Log.i("InfoWindow", "Btn Navigation");
    }
}
