/*
 * Swipe callback for the members list that offers a single remove button on each swiped row. The
 * constructor forwards the context, recycler view, button size and focus flag to
 * SwipeActionCallback and keeps the activity for createButtons. The button label comes from the
 * activity's current language texts and its color is a fixed hex value. Tapping it passes the row
 * position to confirmRemove, so removal waits for that confirmation.
 */
package app.ui.membersmanager;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;

import java.util.List;

import app.swipe.SwipeActionCallback;

public class MembersActionsAdapter extends SwipeActionCallback {

    public final MembersManagerActivity activity;
    public MembersActionsAdapter(MembersManagerActivity activity, Context context, RecyclerView recyclerView, int buttonSize, Boolean focus) {
        super(context, recyclerView, buttonSize, focus);
        this.activity = activity;
    }

    @Override
    public void createButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buffer) {
        SwipeButton removeButton = new SwipeButton(MembersManagerActivity.getLanguage(activity).appTexts.remove,null, Color.parseColor("#EA5017"),-1,
                new ActionClickListener() {
                    @Override
                    public void onButtonClick(final int pos) {
                        MembersManagerActivity.confirmRemove(activity, pos);
                    }
                });
        buffer.add(removeButton);
    }
}
