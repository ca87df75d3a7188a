/*
 * LiveData observer that receives the membership list, stores it on the activity, hides the
 * loading dialog and shows the list. The first non-null list sets up the layout manager, adapter
 * and swipe actions; later lists replace the adapter's list and redraw it.
 */
package app.ui.membersmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.data.entities.Membership;
import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;

import java.util.ArrayList;

public class MembersListObserver implements androidx.lifecycle.Observer {
    public final MembersManagerActivity activity;
    public MembersListObserver(MembersManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object o) {
        ArrayList<Membership> memberships = (ArrayList<Membership>) o;
        // Stored before the null check, so activity.members becomes null after a null update;
        // RemoveMemberClickListener reads positions from this field.
        activity.members = memberships;
        if(activity.loadingDialog != null) {
            activity.loadingDialog.hide();
        }
        if (memberships != null){
            try {
                if (activity.adapter == null) {
                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    MembersAdapter adapter = activity.adapter = new MembersAdapter(activity, memberships);
                    activity.binding.recyclerView.setAdapter(adapter);
                    // Runs only with the first non-null list, because every later list takes the
                    // else branch.
                    new MembersActionsAdapter(activity, activity.getApplicationContext(), activity.binding.recyclerView, 4, Boolean.TRUE);
                } else {
                    MembersAdapter adapter = activity.adapter;
                    if (adapter.members == null) {
                        adapter.members = new ArrayList<>();
                    }
                    // Swapping the reference is enough because the adapter reads members on each
                    // bind and getItemCount.
                    adapter.members = memberships;
                    activity.adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
