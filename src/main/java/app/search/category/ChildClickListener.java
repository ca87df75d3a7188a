/*
 * Child-click handler for the expandable category list. It looks up the tapped child in the
 * captured CompassData, reports it to the fragment's selection listener and then presses back.
 */
package app.search.category;

import android.view.View;
import android.widget.ExpandableListView;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;

import app.model.compass.CompassData;
import app.model.compass.CompassNode;

public class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final SearchCategoryFragment fragment;
    public final CompassData result;

    public ChildClickListener(final SearchCategoryFragment fragment, final CompassData result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        try {
            // Only the group index is range-checked. An out-of-range child index throws, the catch
            // below handles it, and nothing is reported.
            if(this.result == null || this.result.nodes == null || groupPosition >= this.result.nodes.size()) {
                return false;
            }

            final CompassNode child = this.result.nodes.get(groupPosition).children.get(childPosition);

            // The selection listener must be a CategoryResultListener. When none is set, back is
            // still pressed.
            if(this.fragment.selectionListener != null) {
                ((CategoryResultListener) this.fragment.selectionListener).onCategorySelected(child);
            }

            this.fragment.getActivity().onBackPressed();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        // Every path returns false, including after a selection, so the click is never reported to
        // the list as handled.
        return false;
    }
}
