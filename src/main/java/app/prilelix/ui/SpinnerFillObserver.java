/*
 * Fills the place spinner from a list of named items. The list is kept in activity.places and each
 * item's name becomes the spinner row at the same index. Because of this, a selected spinner
 * position indexes activity.places directly, which SaveClickListener relies on.
 */
package app.prilelix.ui;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

import app.injection.LayoutIds;
import app.model.place.NamedItem;

import java.util.ArrayList;

public class SpinnerFillObserver implements Observer {

    public final PrileLixActivity activity;

    public SpinnerFillObserver(PrileLixActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onChanged(Object value) {
        ArrayList<NamedItem> shopSummaryList = (ArrayList<NamedItem>) value;
        // A null value leaves the earlier list and adapter in place, while an empty list yields an
        // empty spinner.
        if (shopSummaryList != null) {
            activity.places = shopSummaryList;
            String[] spinnerElements = new String[shopSummaryList.size()];
            for (int i = 0; i < shopSummaryList.size(); i++) {
                spinnerElements[i] = shopSummaryList.get(i).name;
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity,LayoutIds.spinner_row_item_black,spinnerElements);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.binding.placeSpinner.setAdapter(spinnerArrayAdapter);
        }
    }
}
