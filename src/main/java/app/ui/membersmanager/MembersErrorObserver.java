/*
 * LiveData observer for the outcome of a membership change. It hides the loading dialog in both
 * branches and then either shows the request-failed toast or reloads the screen.
 */
package app.ui.membersmanager;

import android.widget.Toast;

import com.aldelia.injustcpss.ui.membersmanager.MembersManagerActivity;

import java.util.ArrayList;

public class MembersErrorObserver implements androidx.lifecycle.Observer {
    public final MembersManagerActivity activity;

    public MembersErrorObserver(MembersManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList changeMembership = (ArrayList) o;
        // A null or empty list counts as failure; otherwise the activity finishes and starts again
        // with its own intent, so the new instance loads fresh data.
        if (changeMembership == null || changeMembership.size() == 0){
            if(activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
            Toast.makeText(activity.getApplicationContext(), activity.language.appTexts.requestFailed, Toast.LENGTH_SHORT).show();
        }
        else{
            if(activity.loadingDialog != null) {
                activity.loadingDialog.hide();
            }
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
