/*
 * Builds LoginViewModel instances from two injected providers.
 */
package app.login;

import repository.SearchHolder;
import app.session.LoginPreferences;

import com.aldelia.injustcpss.ui.login.LoginViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class LoginViewModelFactory implements b {
    public final Provider<SearchHolder> loginRepositoryProvider;
    public final Provider<LoginPreferences> dataSourceProvider;

    @Override
    public ViewModel a(x modelClass) {
        return new LoginViewModel(loginRepositoryProvider.get(), dataSourceProvider.get());
    }

    public LoginViewModelFactory(Provider<SearchHolder> loginRepositoryProvider, Provider<LoginPreferences> dataSourceProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }
}
