/*
 * When a button becomes checked, uses its Integer tag as an index into blueDotOptions and stores
 * that entry as the fragment's blueDotOption; unchecking changes nothing.
 */
package app.navigation.listeners;

import android.widget.CompoundButton;

import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

public class TravelTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NavigationOptionsFragment fragment;
    public TravelTypeCheckListener(NavigationOptionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A missing or non-Integer tag, or an index outside the array, throws inside the try; the
        // exception is printed and blueDotOption keeps its previous value.
        try {
            if (isChecked) {
                Integer tag = (Integer) buttonView.getTag();
                fragment.blueDotOption = fragment.blueDotOptions[tag];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
