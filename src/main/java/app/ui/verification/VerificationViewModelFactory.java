/*
 * Builds VerificationViewModel instances: each call to a takes an AccountHolder from the provider
 * and passes it to a new view model, keeping no view model between calls.
 */
package app.ui.verification;

import com.aldelia.injustcpss.ui.verification.VerificationViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.AccountHolder;

public final class VerificationViewModelFactory implements b {
  public final Provider<AccountHolder> repositoryProvider;

  public VerificationViewModelFactory(Provider<AccountHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel a(x extras) {
    return new VerificationViewModel(repositoryProvider.get());
  }
}
