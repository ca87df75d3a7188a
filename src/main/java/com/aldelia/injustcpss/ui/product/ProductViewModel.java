package com.aldelia.injustcpss.ui.product;

import app.model.shop.Product;
import h.q.r_2;
import h.q.z;
import repository.FavoriteRepository;
import repository.ListHolder;

/**
 * A product's details and its favourite state.
 */
public class ProductViewModel extends z {

    public ListHolder repository;
    public FavoriteRepository favoriteRepository;

    /** The loaded details (null when the load failed). */
    public r_2<Product> details = new r_2<>();
    /** The product again after its favourite state changed (or failed to). */
    public r_2<Product> favoriteUpdate = new r_2<>();
    public Product product;

    public ProductViewModel(ListHolder repository, FavoriteRepository favoriteRepository) {
        this.repository = repository;
        this.favoriteRepository = favoriteRepository;
    }

    public void onProductLoaded(Product loaded) {
        if (loaded != null) {
            product = loaded;
            details.h(loaded);
        } else {
            favoriteUpdate.h(product);
        }
    }

    public void onProductLoadFailed(Throwable error) {
        favoriteUpdate.h(product);
    }

    public void onFavorited(Boolean done) {
        setFavorite(Boolean.TRUE.equals(done), true);
    }

    public void onFavoriteFailed(Throwable error) {
        favoriteUpdate.h(product);
    }

    public void onUnfavorited(Boolean done) {
        setFavorite(Boolean.TRUE.equals(done), false);
    }

    public void onUnfavoriteFailed(Throwable error) {
        favoriteUpdate.h(product);
    }

    private void setFavorite(boolean done, boolean favorite) {
        if (product != null && done) {
            product.isFavorite = favorite;
        }
        favoriteUpdate.h(product);
    }
}
