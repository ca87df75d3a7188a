/*
 * Builds a HomeViewModel from whatever SearchHolder the injected provider returns at call time.
 * The handle is ignored, and each call yields a new view model.
 */
package app.home;

import com.aldelia.injustcpss.ui.home.HomeViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.SearchHolder;

public final class HomeViewModelFactory implements b {

  public final Provider<SearchHolder> repositoryProvider;

  public HomeViewModelFactory(Provider<SearchHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel a(x handle) {
    return new HomeViewModel(repositoryProvider.get());
  }
}
