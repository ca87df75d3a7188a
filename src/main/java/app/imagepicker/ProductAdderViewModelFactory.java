package app.imagepicker;

import com.aldelia.injustcpss.ui.productadder.ProductAdderViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import m.a.a;

import repository.ListHolder;

public final class ProductAdderViewModelFactory implements b {
    public final a<ListHolder> repositoryProvider;

    public ProductAdderViewModelFactory(a<ListHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public z a(x handle) {
        // Each call gets the repository from the provider when the view model is created.
        return new ProductAdderViewModel(repositoryProvider.get());
    }
}
