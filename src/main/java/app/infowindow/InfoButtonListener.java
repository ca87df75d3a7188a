/*
 * Handles info-button clicks by only writing an info log line tagged InfoWindow.
 */
package app.infowindow;

import android.util.Log;
import android.view.View;

public class InfoButtonListener implements View.OnClickListener {

    public InfoButtonListener() {
    }

    @Override
    public void onClick(View view) {
        Log.i("InfoWindow", "Btn Info");
    }
}
