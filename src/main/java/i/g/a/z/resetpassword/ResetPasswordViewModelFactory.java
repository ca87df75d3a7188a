/*
 * Creates a ResetPasswordViewModel from a SearchHolder and a LoginPreferences, each fetched with a
 * new get() on its provider whenever a is called; the x handle is ignored.
 */
package i.g.a.z.resetpassword;

import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import app.session.LoginPreferences;
import repository.SearchHolder;

import javax.inject.Provider;

public final class ResetPasswordViewModelFactory implements b {
    public final Provider<SearchHolder> repositoryProvider;
    public final Provider<LoginPreferences> resultProvider;

    public ResetPasswordViewModelFactory(Provider<SearchHolder> repositoryProvider, Provider<LoginPreferences> resultProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public ViewModel a(x handle) {
        return new ResetPasswordViewModel(repositoryProvider.get(), resultProvider.get());
    }
}
