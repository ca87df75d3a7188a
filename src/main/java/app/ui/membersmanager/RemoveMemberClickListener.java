/*
 * Confirm handler for removing a member. A click looks up the member at the stored position in the
 * activity's list, sends that email as {"emails": [email]} to leaveMembership for the activity's
 * group on an IO thread, and passes the mapped result to the view model on the main thread. The
 * bottom sheet is cancelled whether or not a request was sent.
 */
package app.ui.membersmanager;

import android.view.View;

import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;
import com.aldelia.injustcpss.ui.membersmanager.MembersViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;

import java.util.ArrayList;

import repository.RepositoryHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RemoveMemberClickListener implements View.OnClickListener {
    public final MembersManagerActivity activity;
    /**
     * Row index captured when the sheet was opened; it is checked against the current list only at
     * click time.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public RemoveMemberClickListener(MembersManagerActivity activity, int position, BottomSheetDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A position at or past the end, for example 3 when the list holds 3 members, skips the
        // request; a negative value passes this check and makes get throw.
        if (position < activity.members.size()){
            if(activity.loadingDialog != null) {
                activity.loadingDialog.show();
            }
            MembersViewModel model = activity.viewModel;
            String groupId = activity.groupId;
            int groupType = activity.groupType;
            String email = activity.members.get(position).email;
            RepositoryHolder repository = model.repository;
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            JsonArray emails = new JsonArray();
            emails.add(email == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(email));
            body.add("emails", emails);
            // Null from RemoveResponseMapper becomes an RxJava error and reaches onRemoveError.
            repository.repository.leaveMembership(groupId, groupType, body).subscribeOn(Schedulers.io()).map(new RemoveResponseMapper(model)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> model.onRemoveResponse((ArrayList) result), error -> model.onRemoveError((Throwable) error));
        }
        dialog.cancel();
    }
}
