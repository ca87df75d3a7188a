/*
 * Sends an invitation for the email typed on the members screen. A click shows the loading dialog,
 * wraps the address in a body of the form {"emails": [address]}, and calls joinMembership for the
 * activity's group id and type on an IO thread. The response is unwrapped by MembersResponseMapper
 * and delivered on the main thread to the view model's onInviteResponse or onInviteError.
 */
package app.ui.membersmanager;

import android.view.View;

import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;
import com.aldelia.injustcpss.ui.membersmanager.MembersViewModel;

import com.google.gson.JsonArray;

import java.util.ArrayList;

import repository.RepositoryHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InviteClickListener implements View.OnClickListener {
    public final MembersManagerActivity activity;
    public InviteClickListener(MembersManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String email = activity.binding.email.getText().toString();
        // An empty field does nothing at all: no dialog is shown and no request is sent.
        if (email != null && !email.equals("")) {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.show();
            }
            MembersViewModel model = activity.viewModel;
            String groupId = activity.groupId;
            int groupType = activity.groupType;
            String invitedEmail = activity.binding.email.getText().toString();
            RepositoryHolder repository = model.repository;
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            JsonArray emails = new JsonArray();
            emails.add(invitedEmail == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(invitedEmail));
            body.add("emails", emails);
            // When the mapper returns null for a missing or non-OK response, RxJava turns that
            // into an error, so onInviteError receives it instead of onInviteResponse.
            repository.repository.joinMembership(groupId, groupType, body).subscribeOn(Schedulers.io()).map(new MembersResponseMapper(model)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> model.onInviteResponse((ArrayList) result), error -> model.onInviteError((Throwable) error));
        }
    }
}
