package app.injection;

import app.archive.FavoritesFragmentInjector;
import app.search.category.CategoryFragmentInjector;
import app.oblelix.ObleLixFragmentInjector;
import app.eventlist.EventListCallback;
import app.map.MapsFragmentConsumer;
import app.chat.ui.FragmentInjector;
import app.navigation.listeners.NavigationFragmentConsumer;
import app.navigation.search.NavigationSearchFragmentInjector;
import app.newslist.NewsListFragmentInjector;
import app.notification.ui.FragmentReadyCallback;
import app.ui.product.ProductFragmentInjector;
import app.profile.ProfileInjector;
import app.search.SearchFragmentConsumer;
import app.navigation.listeners.TurnByTurnFragmentListener;
import app.explore.map.ExploreFragmentConsumer;
import app.wall.ui.WallFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Gathers the fragment-level injector and callback interfaces into one abstract type with no
 * members of its own. FragmentInjector here is the chat UI one.
 */
public abstract class BaseViewHost
        implements
        FavoritesFragmentInjector,
        EventListCallback,
        MapsFragmentConsumer,
        ExploreFragmentConsumer,
        NavigationFragmentConsumer,
        NavigationSearchFragmentInjector,
        NewsListFragmentInjector,
        FragmentReadyCallback,
        ProductFragmentInjector,
        ProfileInjector,
        SearchFragmentConsumer,
        CategoryFragmentInjector,
        ObleLixFragmentInjector,
        app.client.core.ui.vitrine.VitrineFragmentInjector,
        WallFragmentInjector,
        FragmentInjector,
        TurnByTurnFragmentListener,
        j.a.a.b.b.b,
        GeneratedComponent {

}
