package i.g.a.z.resetpassword;

import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import app.session.LoginPreferences;
import repository.SearchHolder;

import m.a.a;

public final class ResetPasswordViewModelFactory implements b {
    public final a<SearchHolder> repositoryProvider;
    public final a<LoginPreferences> resultProvider;

    public ResetPasswordViewModelFactory(a<SearchHolder> repositoryProvider, a<LoginPreferences> resultProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public z a(x handle) {
        return new ResetPasswordViewModel(repositoryProvider.get(), resultProvider.get());
    }
}
