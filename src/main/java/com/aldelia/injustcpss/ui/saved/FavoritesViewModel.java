package com.aldelia.injustcpss.ui.saved;

import h.q.z;
import repository.FavoriteRepository;

/**
 * The saved-favourites view model: it only holds the favourites repository.
 */
public class FavoritesViewModel extends z {

    public FavoriteRepository repository;

    public FavoritesViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }
}
