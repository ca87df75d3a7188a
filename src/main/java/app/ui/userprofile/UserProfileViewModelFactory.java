/*
 * Builds a UserProfileViewModel on each call to a, taking its SearchHolder from the injected
 * provider at that moment instead of when the factory itself is created.
 */
package app.ui.userprofile;

import com.aldelia.injustcpss.ui.user.UserProfileViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import repository.SearchHolder;

import javax.inject.Provider;

public final class UserProfileViewModelFactory implements b {

  public final Provider<SearchHolder> repositoryProvider;

  public UserProfileViewModelFactory(Provider<SearchHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel a(x extras) {
    return new UserProfileViewModel(repositoryProvider.get());
  }
}
