/*
 * Lets a new user pick spaces to follow. onCreate shows a waiting dialog and asks
 * OnboardingViewModel to load the choices. It observes the list through ListLoadObserver and the
 * follow outcome through ResultObserver. The continue button collects the ticked spaces that are
 * not yet followed and asks the model to follow them.
 */
package com.aldelia.injustcpss.ui.onBoarding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.requests.FollowingListRequest;
import com.aldelia.injustcpss.data.requests.FollowingRequest;

import app.model.space.SpaceSelection;
import com.aldelia.injustcpss.utils.Language;
import app.onboarding.ui.ActivityClickListener;
import app.onboarding.ui.BaseOnboardingActivity;
import app.onboarding.ui.ListLoadObserver;
import app.onboarding.ui.ResultObserver;
import i.g.a.z.waiting.WaitingDialog;

/** Onboarding after sign-up: pick the spaces to follow, then the notification help screen. */
public class OnboardingActivity extends BaseOnboardingActivity {

    public Binding binding;
    public OnboardingViewModel viewModel;
    /**
     * Null until filled; onContinueClicked checks for null.
     */
    public ArrayList<SpaceSelection> items;
    public Dialog progressDialog;

    public static class Binding {
        public final View root;
        public final RecyclerView recyclerView;
        public final Button continueButton;

        public Binding(View root) {
            this.root = root;
            recyclerView = root.findViewById(R.id.recyclerView);
            continueButton = root.findViewById(R.id.continueButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then places the root.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_onboarding, null, false));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(OnboardingViewModel.class);
        viewModel.spaces.observe(this, new ListLoadObserver(this));
        viewModel.followResult.observe(this, new ResultObserver(this));
        binding.continueButton.setOnClickListener(new ActivityClickListener(this));
        progressDialog = new WaitingDialog(this);
        // Shown before load starts, so the list request already has the dialog up.
        progressDialog.show();
        viewModel.load();
    }

    public static Language getSettings(OnboardingActivity activity) {
        return activity.settings;
    }

    /** Follows every ticked space that was not followed already. */
    public static void onContinueClicked(OnboardingActivity activity) {
        List<FollowingRequest> picked = new ArrayList<>();
        if (activity.items != null) {
            for (SpaceSelection item : activity.items) {
                // Mandatory spaces come in both selected and checked, so they are skipped. A
                // ticked space whose isSelected is FALSE or null is added.
                if (item.isChecked && !Boolean.TRUE.equals(item.isSelected)) {
                    picked.add(new FollowingRequest(item.spaceId, item.type));
                }
            }
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.show();
        }
        // Sent even when nothing was picked, with an empty list.
        activity.viewModel.follow(new FollowingListRequest(picked));
    }

    public void onResultHandled() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
