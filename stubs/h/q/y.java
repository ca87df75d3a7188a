package h.q;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for the renamed androidx.lifecycle.SavedStateViewModelFactory (final, so this factory
 * hands every request to a real one).
 */
public class y implements ViewModelProvider.Factory {
    public final SavedStateViewModelFactory factory;

    public y(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        factory = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }
}
