/*
 * Builds a MembershipsViewModel on each call to a, taking its SearchHolder from the injected
 * provider at that moment instead of when the factory is built.
 */
package app.ui.memberships;

import com.aldelia.injustcpss.ui.memberships.MembershipsViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import repository.SearchHolder;

import javax.inject.Provider;

public final class MembershipsViewModelFactory implements b {

  public final Provider<SearchHolder> repositoryProvider;

  public MembershipsViewModelFactory(Provider<SearchHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel a(x extras) {
    return new MembershipsViewModel(repositoryProvider.get());
  }
}
