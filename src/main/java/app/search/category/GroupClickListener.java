/*
 * Group-click handler that selects a category group only when it has no children. Groups with
 * children return false at once, so the list's own handling, such as expanding, goes ahead.
 */
package app.search.category;

import android.view.View;
import android.widget.ExpandableListView;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;

import app.model.compass.CompassData;
import app.model.compass.CompassNode;

public class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final SearchCategoryFragment fragment;
    public final CompassData result;

    public GroupClickListener(final SearchCategoryFragment fragment, final CompassData result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        try {
            if(this.result == null || this.result.nodes == null) {
                return false;
            }

            // groupPosition is not range-checked; an out-of-range index throws, the exception is
            // caught below and nothing is selected.
            final CompassNode node = this.result.nodes.get(groupPosition);
            // A null or empty children list makes the group itself the selection, e.g. a group
            // with 0 children is reported as the chosen node.
            if(node.children != null && node.children.size() != 0) {
                return false;
            }

            if(this.fragment.selectionListener != null) {
                ((CategoryResultListener) this.fragment.selectionListener).onCategorySelected(node);
            }

            this.fragment.getActivity().onBackPressed();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        // false even after a selection, so the list still runs its own handling for a leaf group.
        return false;
    }
}
