package i.g.a.z.managebuildings;

import repository.SearchHolder;

import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import m.a.a;

public final class UserBuildingsViewModelFactory implements b {
  public final a<SearchHolder> repositoryProvider;

  public UserBuildingsViewModelFactory(a<SearchHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call builds a new UserBuildingsViewModel, asking the provider for the holder each time;
   * extras are not read.
   */
  @Override
  public z a(x extras) {
    UserBuildingsViewModel vm = new UserBuildingsViewModel(repositoryProvider.get());
    return vm;
  }
}
