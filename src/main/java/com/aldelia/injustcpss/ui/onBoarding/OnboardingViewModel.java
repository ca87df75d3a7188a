/*
 * Loads the onboarding settings on an IO thread and maps them through OnboardingListMapper into
 * selectable spaces. These are published on spaces, or null on failure. follow sends the picked
 * spaces, and followResult gets SUCCESS only for an "OK" status. createSmallSpaceItem turns one
 * space and its tree level into a selection row.
 */
package com.aldelia.injustcpss.ui.onBoarding;

import java.util.ArrayList;

import com.aldelia.injustcpss.data.requests.FollowingListRequest;

import app.data.response.GenericResponse;
import app.model.space.SmallSpace2;
import app.model.space.SpaceSelection;
import app.onboarding.ui.OnboardingListMapper;
import app.result.Outcome;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;
import repository.SettingsHolder;

/** Onboarding: the tree of spaces to follow, and the answer to following the picked ones. */
public class OnboardingViewModel extends ViewModel {

    public SettingsHolder settingsHolder;
    public SearchHolder searchHolder;
    public MutableLiveData<ArrayList<SpaceSelection>> spaces = new MutableLiveData<>();
    public MutableLiveData<Outcome> followResult = new MutableLiveData<>();

    public OnboardingViewModel(SettingsHolder settingsHolder, SearchHolder searchHolder) {
        this.settingsHolder = settingsHolder;
        this.searchHolder = searchHolder;
    }

    public void load() {
        settingsHolder.settingsRepository.getOnboardingSettings().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new OnboardingListMapper(this)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(items -> spaces.setValue((ArrayList<SpaceSelection>) items), error -> spaces.setValue(null));
    }

    public void follow(FollowingListRequest request) {
        searchHolder.userApi.followUsers(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onFollowResponse(response), error -> followResult.setValue(Outcome.FAILURE));
    }

    public void onFollowResponse(GenericResponse response) {
        // A null response or any status other than "OK" counts as FAILURE.
        followResult.setValue(response != null && "OK".equals(response.status) ? Outcome.SUCCESS : Outcome.FAILURE);
    }

    public static SpaceSelection createSmallSpaceItem(OnboardingViewModel viewModel, SmallSpace2 space, int level) {
        SpaceSelection item = new SpaceSelection();
        item.spaceId = space.id;
        item.name = space.name;
        item.type = "smallSpace";
        // position holds the space's level in the tree.
        item.position = level;
        // A null isMandatory counts as not mandatory. Mandatory spaces start both followed and
        // ticked, so the continue step leaves them out of the follow request.
        if (space.isMandatory != null && space.isMandatory) {
            item.isSelected = Boolean.TRUE;
            item.isChecked = true;
        } else {
            item.isSelected = Boolean.FALSE;
            item.isChecked = false;
        }
        return item;
    }
}
