package app.oblelix;

import com.aldelia.injustcpss.ui.oblelix.ObleLixViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import m.a.a;

import repository.ProxyRepository;

public final class ObleLixViewModelFactory implements b {

  public final a<ProxyRepository> repositoryProvider;

  public ObleLixViewModelFactory(a<ProxyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public z a(x handle) {
    // Each view model gets its own get() from the provider. The handle argument is ignored.
    return new ObleLixViewModel(repositoryProvider.get());
  }
}
