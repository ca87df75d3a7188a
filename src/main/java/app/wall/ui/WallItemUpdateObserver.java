/*
 * LiveData observer that puts an updated wall item back into the fragment's lists, refreshes the
 * adapter and then hides the fragment's helper, also when the value is null or its type is neither
 * 4 nor 5.
 */
package app.wall.ui;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.wall.WallFragment;

public class WallItemUpdateObserver implements androidx.lifecycle.Observer {
    public final WallFragment fragment;

    public WallItemUpdateObserver(WallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        MetaData metaData = (MetaData) o;
        if (metaData != null) {
            // Type 5 replaces the item in pendingItems and in wallItems; type 4 replaces it only
            // in wallItems.
            switch (metaData.type) {
                case 5:
                    // indexOf relies on MetaData.equals; a missing item (-1) is skipped, but the
                    // adapter is still refreshed.
                    int is = fragment.pendingItems.indexOf(metaData);
                    if (is >= 0 && is < fragment.pendingItems.size()) {
                        fragment.pendingItems.set(is, metaData);
                    }
                    fragment.adapter.notifyDataSetChanged();
                    // falls through: the wall list is updated as well
                case 4:
                    int i = fragment.wallItems.indexOf(metaData);
                    if (i >= 0 && i < fragment.wallItems.size()) {
                        fragment.wallItems.set(i, metaData);
                    }
                    fragment.adapter.notifyDataSetChanged();
                    break;
            }
        }
        fragment.helper.hide();
    }
}
