/*
 * Creates a new OnboardingViewModel each time a is called. It pulls a SettingsHolder and a
 * SearchHolder from the two providers at that moment and passes them to the constructor. The x
 * argument is not used.
 */
package app.onboarding.ui;

import com.aldelia.injustcpss.ui.onBoarding.OnboardingViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import repository.SearchHolder;
import repository.SettingsHolder;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements b {

    public final Provider<SettingsHolder> repositoryProvider;

    public final Provider<SearchHolder> useCaseProvider;


    public OnboardingViewModelFactory(Provider<SettingsHolder> repositoryProvider, Provider<SearchHolder> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }


    @Override
    public ViewModel a(x aClass) {
        return new OnboardingViewModel(repositoryProvider.get(), useCaseProvider.get());
    }

}
