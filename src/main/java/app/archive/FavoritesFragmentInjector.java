/*
 * Injection contract with one method that takes the FavoritesFragment to fill.
 */
package app.archive;

import com.aldelia.injustcpss.ui.archive.FavoritesFragment;

public interface FavoritesFragmentInjector {
    void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
