package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Replacement for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelAssistedFactory (the artifact
 * is not served): builds one ViewModel from its SavedStateHandle.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
