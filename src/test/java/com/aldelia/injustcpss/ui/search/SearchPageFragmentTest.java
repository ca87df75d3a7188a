/*
 * Builds a SearchPageFragment by hand, with no activity and with its views created directly. Its
 * view model is wired to RecordingApi, so each test can read the exact AdvancedSearchRequest that
 * a tray tap, a picker result or a plain search sends. Trampoline schedulers run the Rx work on
 * the calling thread, so the request and the resulting rows are in place as soon as a call
 * returns.
 */
package com.aldelia.injustcpss.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.entities.Place;
import com.aldelia.injustcpss.data.requests.AdvancedSearchRequest;
import com.aldelia.injustcpss.ui.search.category.SearchViewModel;
import com.aldelia.injustcpss.utils.Language;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import api.SearchApi;
import app.data.response.CategoriesResponse;
import app.data.response.GenericResponse;
import app.data.response.HomeData;
import app.data.response.HomeResponse;
import app.data.response.RouteSearchRequest;
import app.model.compass.CompassHotkey;
import app.model.compass.MapOverlayStyle;
import app.model.place.Shop;
import app.search.SearchResultAdapter;
import app.search.SuggestionSelectListener;
import app.swipe.SessionState;
import app.ui.binding2.RecyclerBinding;
import app.ui.binding2.SearchScreenBinding;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.ProfileHolder;

/** What the search page asks the server for (text, tray tab, hotkey, picked place type) and how the answer becomes rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchPageFragmentTest {

    /** Records the search request and answers with a fixed result. */
    static class RecordingApi implements SearchApi {
        /**
         * Holds the last request passed to advancedSearch; it stays null until a search is made.
         */
        AdvancedSearchRequest request;
        /**
         * Every advancedSearch call returns this; tests fill in its status and result before
         * searching.
         */
        HomeResponse answer = new HomeResponse();

        /**
         * The tests here rely only on advancedSearch; the other calls return null.
         */
        public Observable<CategoriesResponse> getSearchCategories() { return null; }
        public Observable<HomeResponse> advancedSearch(AdvancedSearchRequest advancedSearchRequest) {
            request = advancedSearchRequest;
            return Observable.just(answer);
        }
        public Observable<GenericResponse<ArrayList<RouteSearchRequest>>> searchOrigin(String query, boolean useList) { return null; }
        public Observable<GenericResponse<ArrayList<RouteSearchRequest>>> searchDestination(String query, boolean useList, Integer hotkeyId) { return null; }
        public Observable<GenericResponse<ArrayList<CompassHotkey>>> getSearchHotkeys(String hotkeysType) { return null; }
    }

    private RecordingApi api;
    private SearchPageFragment page;
    private SearchView searchView;

    @Before
    public void setUp() {
        // The io and Android main-thread schedulers both become trampoline, so subscriptions run
        // at once on the test thread and the asserts see their results without waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // A minimal English, left-to-right Language with just the two search-in texts set; it is
        // also placed on the SessionState singleton.
        Language language = new Language();
        language.lang = "en";
        language.direction = "ltr";
        language.appTexts = new Language.AppTexts();
        language.appTexts.searchIn = "Search in";
        language.appTexts.searchInPrefix = "Search in";
        SessionState.getInstance().language = language;
        SessionState.getInstance().baseUrl = "http://127.0.0.1:8765";

        // AppCompat's SearchView needs an AppCompat theme on its context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        searchView = new SearchView(context);
        page = new SearchPageFragment();
        page.componentContext = (ContextThemeWrapper) context;
        // One Language object serves as the page's language, adapterNotifier and appConfig.
        page.language = page.adapterNotifier = page.appConfig = language;
        // The binding is built from plain views with two slots left null; the SearchView created
        // above is its last argument, so the tests can set its query.
        page.binding = new SearchScreenBinding(new LinearLayout(context), new Button(context), null,
                new RecyclerBinding(new LinearLayout(context), new RecyclerView(context)), null, new TextView(context),
                new ImageView(context), new LinearLayout(context), new ProgressBar(context), new FrameLayout(context),
                new FrameLayout(context), searchView);
        api = new RecordingApi();
        // Searches go through ProfileHolder to RecordingApi instead of the network.
        page.searchViewModel = new SearchViewModel(new ProfileHolder(api), null);
    }

    @After
    public void tearDown() {
        // Resetting the plugins keeps the trampoline schedulers from reaching other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static CompassHotkey hotkey(int id, String name) {
        CompassHotkey h = new CompassHotkey();
        h.id = id;
        h.name = name;
        return h;
    }

    /** Taps tray item `position` as the user does. */
    private void tapTray(SearchResultAdapter adapter, int position) {
        // Creates and binds a holder for the position and then clicks its view, so the tap runs
        // the adapter's own click handling.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(searchView.getContext()), 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void aTrayTabSearchesItsTypeWithItsHotkeyUntilTappedAgain() {
        ArrayList<CompassHotkey> tray = new ArrayList<>(Arrays.asList(hotkey(1, "Buildings"), hotkey(2, "News"),
                hotkey(3, "Events"), hotkey(4, "Restaurants"), hotkey(5, "Fun"), hotkey(6, "More")));
        // Six tabs: position 3 holds hotkey 4, and position 5 is the last tab.
        SearchPageFragment.setupResultList(page, tray);
        // With false the text is only set and not submitted, so the first search comes from the
        // tray tap.
        searchView.setQuery("pizza", false);

        // Tapping position 3 searches with the query in the box, that tab's type and its hotkey id
        // 4.
        tapTray(page.adapter, 3);
        assertEquals("pizza", api.request.query);
        assertEquals(Arrays.asList("resturant"), api.request.types);
        assertEquals(Integer.valueOf(4), api.request.hotkeyId);
        assertNull(api.request.bounds); // list mode: no map area

        // A second tap on the same tab clears the selection, so the explicit search that follows
        // goes out with no type and no hotkey.
        tapTray(page.adapter, 3); // deselect
        page.performSearch("pizza");
        assertNull(api.request.types);
        assertNull(api.request.hotkeyId);
    }

    @Test
    public void aPlaceTypePickedFromTheCategoriesIsSearchedAsPoi() {
        SearchPageFragment.setupResultList(page, new ArrayList<>(Arrays.asList(hotkey(1, "Buildings"), hotkey(2, "News"),
                hotkey(3, "Events"), hotkey(4, "Restaurants"), hotkey(5, "Fun"), hotkey(6, "More"))));
        page.adapter.selectedIndex = 5; // the tray's last tab opened the category picker
        MapOverlayStyle cafe = new MapOverlayStyle();
        cafe.id = 12;
        cafe.name = "Cafe";

        // Request code 101 with type "placeType" and the Cafe style as its result, as the picker
        // sends back.
        page.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("type", "placeType").putExtra("result", cafe));

        // Nothing was typed, so the query is empty; the search is of type "poi", and the picked
        // style's id 12 becomes the page's category.
        assertEquals("", api.request.query);
        assertEquals(Arrays.asList("poi"), api.request.types);
        assertEquals(12, page.category);
    }

    @Test
    public void theAnswerBecomesRowsOfBuildingsShopsPlacesInThatOrder() {
        HomeData data = new HomeData();
        Mall mall = new Mall();
        mall.id = "1";
        Shop shop = new Shop();
        shop.id = 5;
        Place place = new Place();
        place.name = "Restroom";
        data.malls = new ArrayList<>(Arrays.asList(mall));
        data.shops = new ArrayList<>(Arrays.asList(shop));
        data.places = new ArrayList<>(Arrays.asList(place));
        // One mall, one shop and one place in an OK answer should give three rows.
        api.answer.status = "OK";
        api.answer.result = data;

        page.performSearch("a");

        // searchResults already holds the rows because the schedulers run inline.
        ArrayList<MetaData> rows = page.searchViewModel.searchResults.getValue();
        assertEquals(3, rows.size());
        // Rows come in the order malls, shops, places, each tagged with its MetaData type and
        // holding the object it came from.
        assertEquals(MetaData.MallMetaDeta, rows.get(0).type);
        assertEquals(mall, rows.get(0).mall);
        assertEquals(MetaData.ShopMetaData, rows.get(1).type);
        assertEquals(Integer.valueOf(5), rows.get(1).shop.id);
        assertEquals(MetaData.PlaceMetaData, rows.get(2).type);
        assertEquals("Restroom", rows.get(2).place.name);
    }
}
