/*
 * Creates a new NavigationSearchViewModel on each create call, giving it whatever ProfileHolder
 * the provider returns at that moment.
 */
package app.navigation.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchViewModel;

import repository.ProfileHolder;

import javax.inject.Provider;

/**
 * Navigation Search
 */
public final class NavigationSearchViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<ProfileHolder> viewModelProvider;

    public NavigationSearchViewModelFactory(Provider<ProfileHolder> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle owner) {
        // Provider.get runs on every create. Whether separate view models share one ProfileHolder
        // therefore depends on how that provider's binding is scoped.
        return new NavigationSearchViewModel(viewModelProvider.get());
    }
}
