/*
 * Click listener that accepts an options fragment, keeps no reference to it and does nothing on
 * click.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

public class EmptyOptionsClickListener implements View.OnClickListener {
    public EmptyOptionsClickListener(NavigationOptionsFragment fragment) {

    }

    @Override
    public void onClick(View view) {

    }
}
