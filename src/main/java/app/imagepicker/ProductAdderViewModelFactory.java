/*
 * Builds a ProductAdderViewModel each time a is called, giving it the ListHolder that
 * repositoryProvider yields at that moment. The handle argument is not read.
 */
package app.imagepicker;

import com.aldelia.injustcpss.ui.productadder.ProductAdderViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.ListHolder;

public final class ProductAdderViewModelFactory implements b {
    public final Provider<ListHolder> repositoryProvider;

    public ProductAdderViewModelFactory(Provider<ListHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel a(x handle) {
        return new ProductAdderViewModel(repositoryProvider.get());
    }
}
