/*
 * Feeds an expandable list from CompassNode entries two levels deep: each entry in items is a
 * group, and its children list supplies that group's child rows. Group and child rows both inflate
 * row_simple_list and show the node's name in txt_title. When direction is 0 they are laid out
 * right to left. Ids are plain positions and are reported as unstable, so the list cannot match
 * rows across data changes by id.
 */
package app.feed.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.model.compass.CompassNode;
import app.swipe.LanguageManager;

import com.aldelia.injustcpss.utils.Language;

import java.util.ArrayList;

public class ExpandableItemAdapter extends BaseExpandableListAdapter {

    /**
     * Zero makes every row right to left; any other value leaves the layout direction of the
     * inflated or recycled view as it is.
     */
    public int direction= 0;

    public Context context;
    /**
     * Kept by reference, not copied; counts and rows are read from it on each call, so the list
     * has to be refreshed after it changes.
     */
    public ArrayList<CompassNode> items;

    public ExpandableItemAdapter(Context context, ArrayList<CompassNode> items, int direction) {
        this.context = context;
        this.items = items;
        this.direction = direction;
        Language language = LanguageManager.getInstance(context).language;


    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        CompassNode node = items.get(groupPosition);
        // Throws when the group's children list is null, but getChildrenCount reports zero for
        // such a group, leaving no child positions to ask for.
        CompassNode subNode = node.children.get(childPosition);
        return subNode;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within a group: the first child of every group gets id 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        CompassNode node = (CompassNode) getChild(groupPosition, childPosition);
        // Recycled views come back as they were, so anything set below must be set again on every
        // call.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(LayoutIds.row_simple_list, null);
        }

        // direction 0 lays the row out right to left
        if(direction==0)
        {
            if(convertView!=null)
                convertView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        final TextView txtTitle = (TextView) convertView.findViewById(ViewIds.txt_title);

        // With no txt_title view or a null node, a recycled row keeps the text it showed before.
        if ((txtTitle != null) && (node != null))
            txtTitle.setText(node.name);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        CompassNode childNode = items.get(groupPosition);
        // A group with a null children list counts as having no children instead of throwing.
        if (childNode.children == null)
            return 0;
        else {

            return childNode.children.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        CompassNode node = (CompassNode) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(LayoutIds.row_simple_list, null);

        }
        // direction 0 lays the row out right to left
        if(direction==0)
        {
            if(convertView!=null)
                convertView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        final TextView txtTitle = (TextView) convertView.findViewById(ViewIds.txt_title);
        final ImageView img = (ImageView) convertView.findViewById(ViewIds.img);
        // Group rows show only the title; the image view is hidden on each bind.
        img.setVisibility(View.GONE);
        if ((txtTitle != null) && (node != null))
            txtTitle.setText(node.name);



        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change when items are inserted or removed.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
