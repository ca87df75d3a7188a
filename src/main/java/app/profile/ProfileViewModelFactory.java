/*
 * Builds a new ProfileViewModel on each call to a, using two injected providers: a SearchHolder
 * repository and LoginPreferences settings. Both get calls run for every creation, and the class
 * argument passed to a is not used.
 */
package app.profile;

import com.aldelia.injustcpss.ui.profile.ProfileViewModel;

import repository.SearchHolder;
import app.session.LoginPreferences;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements b {
    public final Provider<SearchHolder> repositoryProvider;

    public final Provider<LoginPreferences> settingsProvider;

    @Override
    public androidx.lifecycle.ViewModel a(x modelClass) {
        return new ProfileViewModel(repositoryProvider.get(), settingsProvider.get());
    }

    public ProfileViewModelFactory(Provider<SearchHolder> repositoryProvider,
                                   Provider<LoginPreferences> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
