/*
 * Assisted factory that builds a TorvoVexManagerViewModel from a ProxyRepository obtained through
 * an injected provider.
 */
package app.ui.torvovex;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.ProxyRepository;
import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerViewModel;

public final class TorvoVexManagerViewModelFactory
        implements ViewModelAssistedFactory {

    public final javax.inject.Provider<ProxyRepository> repositoryProvider;

    public TorvoVexManagerViewModelFactory(javax.inject.Provider<ProxyRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The provider is queried on every create call, so the repository is resolved when the
        // view model is built rather than when the factory is.
        return new TorvoVexManagerViewModel(repositoryProvider.get());
    }
}
