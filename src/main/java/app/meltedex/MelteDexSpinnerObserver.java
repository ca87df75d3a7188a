/*
 * Fills the category spinner from each list the view model publishes and keeps the list on the
 * activity. SaveSpaceClickListener uses that list to map the selected position back to a category
 * id.
 */
package app.meltedex;

import android.widget.ArrayAdapter;

import app.injection.LayoutIds;
import app.model.place.NamedItem;

import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class MelteDexSpinnerObserver implements Observer {
    public final MelteDexActivity activity;

    public MelteDexSpinnerObserver(MelteDexActivity melteDexActivity) {
        this.activity = melteDexActivity;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList<NamedItem> categoryList = (ArrayList<NamedItem>) o;
        // A null list is ignored, and the spinner keeps its previous adapter.
        if (categoryList != null) {
            activity.categories = categoryList;
            // Names are copied in list order, so spinner position i is always category i.
            String[] items = new String[categoryList.size()];
            for (int i = 0; i < categoryList.size(); i++) {
                items[i] = categoryList.get(i).name;
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, LayoutIds.spinner_row_item_black, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.binding.categorySpinner.setAdapter(adapter);

            // Preselect the space's current category, if it is in the list
            if (activity.space != null && activity.space.categoryId != null) {
                for (int i = 0; i < categoryList.size(); i++) {
                    // Stops at the first matching id; with no match the spinner keeps the
                    // adapter's default selection.
                    if (categoryList.get(i).id == activity.space.categoryId.intValue()) {
                        activity.binding.categorySpinner.setSelection(i);
                        return;
                    }
                }
            }
        }
    }
}
