package h.n.a;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import h.q.x;

/**
 * Stand-in for the renamed androidx.hilt.lifecycle.ViewModelAssistedFactory: implementors write
 * create(SavedStateHandle) as a(x).
 */
public interface b<T extends ViewModel> extends ViewModelAssistedFactory<T> {

    T a(x handle);

    @Override
    default T create(SavedStateHandle handle) {
        return a(new x(handle));
    }
}
