/*
 * Passes its four arguments unchanged to HiltViewModelFactory and adds no behaviour of its own.
 */
package h.n.a;

import android.os.Bundle;

import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/** Stand-in for the renamed androidx.hilt.lifecycle.HiltViewModelFactory. */
public class a extends HiltViewModelFactory implements ViewModelProvider.Factory {

    public a(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        super(owner, defaultArgs, delegateFactory, viewModelFactories);
    }
}
