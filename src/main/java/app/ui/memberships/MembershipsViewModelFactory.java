package app.ui.memberships;

import com.aldelia.injustcpss.ui.memberships.MembershipsViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import repository.SearchHolder;

import m.a.a;

public final class MembershipsViewModelFactory implements b {

  public final a<SearchHolder> repositoryProvider;

  public MembershipsViewModelFactory(a<SearchHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public z a(x extras) {
    // Each new view model gets the provider's current repository. The extras argument is not used.
    return new MembershipsViewModel(repositoryProvider.get());
  }
}
