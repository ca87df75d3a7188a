package h.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for the renamed androidx.lifecycle.ViewModelProvider. */
public class a0 extends ViewModelProvider {

    public a0(ViewModelStoreOwner owner) {
        super(owner);
    }

    /** get */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    /** Stand-in for the renamed ViewModelProvider.Factory. */
    public interface b extends ViewModelProvider.Factory {
    }
}
