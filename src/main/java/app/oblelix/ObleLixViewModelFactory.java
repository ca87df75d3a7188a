/*
 * Builds an ObleLixViewModel from whatever ProxyRepository the injected provider returns at call
 * time. The handle is ignored, and each call yields a new view model.
 */
package app.oblelix;

import com.aldelia.injustcpss.ui.oblelix.ObleLixViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.ProxyRepository;

public final class ObleLixViewModelFactory implements b {

  public final Provider<ProxyRepository> repositoryProvider;

  public ObleLixViewModelFactory(Provider<ProxyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel a(x handle) {
    return new ObleLixViewModel(repositoryProvider.get());
  }
}
