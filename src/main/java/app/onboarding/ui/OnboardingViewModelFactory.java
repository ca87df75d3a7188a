package app.onboarding.ui;

import com.aldelia.injustcpss.ui.onBoarding.OnboardingViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import repository.SearchHolder;
import repository.SettingsHolder;

import m.a.a;

/**
 * Each call builds a new OnboardingViewModel from the two providers' values. The requested class
 * is not consulted.
 */
public final class OnboardingViewModelFactory implements b {

    public final a<SettingsHolder> repositoryProvider;

    public final a<SearchHolder> useCaseProvider;


    public OnboardingViewModelFactory(a<SettingsHolder> repositoryProvider, a<SearchHolder> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }


    @Override
    public z a(x aClass) {
        return new OnboardingViewModel(repositoryProvider.get(), useCaseProvider.get());
    }

}
