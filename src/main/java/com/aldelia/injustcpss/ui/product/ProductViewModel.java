/*
 * Keeps the product being shown and publishes it on two streams: details after a successful
 * reload, and favoriteUpdate after a favourite change or any failed or empty load. Each callback
 * calls setValue and so belongs on the main thread.
 */
package com.aldelia.injustcpss.ui.product;

import app.model.shop.Product;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.FavoriteRepository;
import repository.ListHolder;

/**
 * A product's details and its favourite state.
 */
public class ProductViewModel extends ViewModel {

    public ListHolder repository;
    public FavoriteRepository favoriteRepository;

    /** The loaded details (null when the load failed). */
    public MutableLiveData<Product> details = new MutableLiveData<>();
    /** The product again after its favourite state changed (or failed to). */
    public MutableLiveData<Product> favoriteUpdate = new MutableLiveData<>();
    public Product product;

    public ProductViewModel(ListHolder repository, FavoriteRepository favoriteRepository) {
        this.repository = repository;
        this.favoriteRepository = favoriteRepository;
    }

    public void onProductLoaded(Product loaded) {
        if (loaded != null) {
            product = loaded;
            details.setValue(loaded);
        } else {
            // A null result is handled like a failure: the last known product is published again
            // on favoriteUpdate, and details is left untouched.
            favoriteUpdate.setValue(product);
        }
    }

    public void onProductLoadFailed(Throwable error) {
        favoriteUpdate.setValue(product);
    }

    public void onFavorited(Boolean done) {
        setFavorite(Boolean.TRUE.equals(done), true);
    }

    public void onFavoriteFailed(Throwable error) {
        favoriteUpdate.setValue(product);
    }

    public void onUnfavorited(Boolean done) {
        setFavorite(Boolean.TRUE.equals(done), false);
    }

    public void onUnfavoriteFailed(Throwable error) {
        favoriteUpdate.setValue(product);
    }

    /**
     * The flag changes only when the request reported true. Null or false leaves it as it was, yet
     * the product is still published so the view redraws. For example, onUnfavorited(null) keeps
     * isFavorite unchanged.
     */
    private void setFavorite(boolean done, boolean favorite) {
        if (product != null && done) {
            product.isFavorite = favorite;
        }
        favoriteUpdate.setValue(product);
    }
}
