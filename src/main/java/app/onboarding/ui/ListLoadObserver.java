/*
 * Reacts to a loaded list of SpaceSelection rows for OnboardingActivity. A non-null list is stored
 * on the activity and shown in a vertical RecyclerView through a new OnboardingAdapter. A null
 * list instead shows the j2 text as a long toast.
 */
package app.onboarding.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.ui.onBoarding.OnboardingActivity;

import androidx.lifecycle.Observer;

import app.model.space.SpaceSelection;

import java.util.ArrayList;

public class ListLoadObserver implements Observer {

    public final OnboardingActivity activity;

    public ListLoadObserver(OnboardingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(Object spaces) {
        ArrayList<SpaceSelection> spacesNew = (ArrayList<SpaceSelection>) spaces;

        if (spacesNew != null) {
            activity.items = spacesNew;
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            activity.binding.recyclerView.setAdapter(new OnboardingAdapter(activity.getApplicationContext(), spacesNew));
        } else {
            Toast.makeText(activity, OnboardingActivity.getSettings(activity).appTexts.j2, Toast.LENGTH_LONG).show();
        }

        // The dialog is dismissed in both branches, so loading ends whether or not a list arrived.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
