package com.aldelia.injustcpss.ui.saved;

import androidx.lifecycle.ViewModel;
import repository.FavoriteRepository;

/**
 * The saved-favourites view model: it only holds the favourites repository.
 */
public class FavoritesViewModel extends ViewModel {

    public FavoriteRepository repository;

    public FavoritesViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }
}
