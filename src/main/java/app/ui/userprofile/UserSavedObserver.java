/*
 * When the saved user arrives, hides loading and returns the user's id as the "result" extra with
 * RESULT_OK; setResult precedes onBackPressed so the result is set before the activity leaves.
 */
package app.ui.userprofile;

import android.app.Activity;
import android.content.Intent;

import com.aldelia.injustcpss.data.entities.User;
import com.aldelia.injustcpss.ui.user.UserProfileActivity;

import androidx.lifecycle.Observer;

public class UserSavedObserver implements Observer {
    public final UserProfileActivity activity;

    public UserSavedObserver(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(Object value) {
        User user = (User) value;
        UserProfileActivity.hideLoading(activity);
        Intent i = new Intent();
        i.putExtra("result", user.id);
        activity.setResult(Activity.RESULT_OK, i);
        activity.onBackPressed();
    }
}
