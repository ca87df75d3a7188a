/*
 * Builds a ProductEditorViewModel from the provided ListHolder, ignoring the requested class, so
 * every request gets this view model type.
 */
package app.producteditor;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.ListHolder;

public final class ProductEditorViewModelFactory implements b {

    private final Provider<ListHolder> modelProvider;

    public ProductEditorViewModelFactory(Provider<ListHolder> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public ViewModel a(x aClass) {
        return new ProductEditorViewModel(modelProvider.get());
    }
}
