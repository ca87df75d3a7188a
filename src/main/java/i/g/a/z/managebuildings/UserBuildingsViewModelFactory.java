/*
 * Builds UserBuildingsViewModel instances for the buildings screen from an injected SearchHolder
 * provider.
 */
package i.g.a.z.managebuildings;

import repository.SearchHolder;

import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class UserBuildingsViewModelFactory implements b {
  public final Provider<SearchHolder> repositoryProvider;

  public UserBuildingsViewModelFactory(Provider<SearchHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel a(x extras) {
    // The provider is asked again on each call, so every view model gets whatever instance the
    // provider hands out.
    UserBuildingsViewModel vm = new UserBuildingsViewModel(repositoryProvider.get());
    return vm;
  }
}
