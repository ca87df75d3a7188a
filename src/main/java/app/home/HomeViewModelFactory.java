package app.home;

import com.aldelia.injustcpss.ui.home.HomeViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import m.a.a;

import repository.SearchHolder;

public final class HomeViewModelFactory implements b {

  public final a<SearchHolder> repositoryProvider;

  public HomeViewModelFactory(a<SearchHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public z a(x handle) {
    // Each call takes a fresh get() from the provider. The handle is not used.
    return new HomeViewModel(repositoryProvider.get());
  }
}
