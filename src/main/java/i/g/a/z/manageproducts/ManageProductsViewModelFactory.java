/*
 * Creates ManageProductsViewModel instances, pairing an AlternateRepository with a ListHolder from
 * two injected providers.
 */
package i.g.a.z.manageproducts;

import repository.AlternateRepository;
import repository.ListHolder;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ManageProductsViewModelFactory implements b {
  public final Provider<AlternateRepository> repositoryProvider;
  public final Provider<ListHolder> productRepositoryProvider;

  public ManageProductsViewModelFactory(
      Provider<AlternateRepository> repositoryProvider,
      Provider<ListHolder> productRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ViewModel a(x extras) {
    // Both providers are asked on every call, and the arguments go in the order repository first,
    // list holder second, matching the view-model constructor.
    ManageProductsViewModel vm = new ManageProductsViewModel(repositoryProvider.get(), productRepositoryProvider.get());
    return vm;
  }
}
