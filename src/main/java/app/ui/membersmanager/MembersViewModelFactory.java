/*
 * Creates MembersViewModel instances for injection: each call to a fetches a RepositoryHolder from
 * the provider and passes it to a new view model, and the factory keeps no view model between
 * calls.
 */
package app.ui.membersmanager;

import com.aldelia.injustcpss.ui.membersmanager.MembersViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.RepositoryHolder;

public final class MembersViewModelFactory implements b {
  public final Provider<RepositoryHolder> repositoryProvider;

  public MembersViewModelFactory(Provider<RepositoryHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel a(x extras) {
    return new MembersViewModel(repositoryProvider.get());
  }
}
