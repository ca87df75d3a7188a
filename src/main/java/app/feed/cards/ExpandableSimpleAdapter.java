/*
 * Feeds an expandable list from SimpleExpandableItem entries two levels deep: each entry is a
 * group, and its subList supplies the child rows. Groups inflate row_simple_list and children
 * inflate expandable_child_row_simple; both show the item's name in txt_title. The constructor
 * fixes direction at 0, so rows are laid out right to left unless the public field is changed
 * afterwards. Group rows show the img view only when the item has an icon, though the icon itself
 * is not loaded into it here.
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
import app.swipe.LanguageManager;

import com.aldelia.injustcpss.data.entities.SimpleExpandableItem;
import com.aldelia.injustcpss.utils.Language;

import java.util.ArrayList;

public class ExpandableSimpleAdapter extends BaseExpandableListAdapter {

    /**
     * Zero makes rows right to left; other values leave each view's layout direction unchanged.
     */
    public int direction= 0;

    public Context context;
    /**
     * Kept by reference, not copied; each count and row is read from it on every call.
     */
    public ArrayList<SimpleExpandableItem> items;

    public ExpandableSimpleAdapter(Context context, ArrayList<SimpleExpandableItem> items) {
        this.context = context;
        this.items = items;
        this.direction = 0;
        Language language = LanguageManager.getInstance(context).language;


    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        SimpleExpandableItem node = items.get(groupPosition);
        // Throws when subList is null; getChildrenCount reports zero for such a group, leaving no
        // child positions to request.
        SimpleExpandableItem subNode = node.subList.get(childPosition);
        return subNode;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within a group: the first child of each group gets id 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        SimpleExpandableItem node = (SimpleExpandableItem) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Child rows use their own layout, while group rows use row_simple_list.
            convertView = infalInflater.inflate(LayoutIds.expandable_child_row_simple, null);
        }

        // direction 0 lays the row out right to left
        if(direction== 0)
        {
            if(convertView!=null)
                convertView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        final TextView txtTitle = (TextView) convertView.findViewById(ViewIds.txt_title);

        // With no txt_title view or a null item, a recycled row keeps the text it showed before.
        if ((txtTitle != null) && (node != null))
            txtTitle.setText(node.name);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        SimpleExpandableItem childNode = items.get(groupPosition);
        // A group with a null subList counts as having no children instead of throwing.
        if (childNode.subList == null)
            return 0;
        else {

            return childNode.subList.size();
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
        SimpleExpandableItem node = (SimpleExpandableItem) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(LayoutIds.row_simple_list, null);

        }
        // direction 0 lays the row out right to left
        if(direction== 0)
        {
            if(convertView!=null)
                convertView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        final TextView txtTitle = (TextView) convertView.findViewById(ViewIds.txt_title);
        final ImageView img = (ImageView) convertView.findViewById(ViewIds.img);
        // Visibility is set on both branches, so a recycled row that showed the image hides it
        // again for an item without an icon; e.g. icon null gives GONE.
        if ((node == null)||(node.icon==null)) {

            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
        }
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
