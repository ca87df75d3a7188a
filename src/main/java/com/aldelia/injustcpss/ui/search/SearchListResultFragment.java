/*
 * Shows search results as cards and routes each card action. setResults may run before the view
 * exists: the list is kept in results and shown when onViewCreated calls setResults again. Item,
 * more and add clicks all go through open, which picks a screen by the item's type. Heart clicks
 * go to the page's SearchViewModel. The page is reached through callback, so place navigation and
 * heart clicks need callback to be a SearchResultCallback.
 */
package com.aldelia.injustcpss.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.BaseFragment;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.news.NewsActivity;
import com.aldelia.injustcpss.ui.product.ProductActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.feed.cards.CardAdapter;
import app.search.HideKeyboardTouchListener;
import app.search.SearchResultCallback;
import app.search.SearchScrollListener;

/**
 * The search page's list mode: the results as cards. A tap opens the result, the heart adds it to
 * or removes it from the favourites (through the page's SearchViewModel).
 */
public class SearchListResultFragment extends BaseFragment {

    /** The page the results belong to (a SearchResultCallback). */
    public interface Callback {
    }

    public Callback callback;
    public CardAdapter adapter;
    public boolean isLoading;
    public RecyclerView recyclerView;
    public ArrayList<MetaData> results = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_list_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.search_result_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnTouchListener(new HideKeyboardTouchListener(this));
        recyclerView.addOnScrollListener(new SearchScrollListener(this));
        // This applies results kept from a setResults call made before the RecyclerView existed;
        // on a first creation it is the empty starting list.
        setResults(results);
    }

    /** Shows these results (an empty list clears the panel). */
    public void setResults(ArrayList<MetaData> items) {
        // A null list is replaced by an empty one, so the adapter is never given null.
        results = items != null ? items : new ArrayList<>();
        isLoading = false;
        // Before onViewCreated there is no RecyclerView, so the list is only stored here.
        if (recyclerView == null) {
            return;
        }
        // A new CardAdapter is built on each call and replaces the previous adapter.
        adapter = new CardAdapter(getContext(), results, new ResultListener(this));
        recyclerView.setAdapter(adapter);
    }

    public SearchPageFragment page() {
        // This returns null unless callback is a SearchResultCallback, and callers then skip their
        // page work.
        return callback instanceof SearchResultCallback ? ((SearchResultCallback) callback).fragment : null;
    }

    /** Opens the screen of a result. */
    public void open(MetaData item) {
        Intent intent = null;
        // Each listed type starts its own activity with the matching object as an extra. A type
        // that matches no case leaves intent null, so nothing opens.
        switch (item.type) {
            case MetaData.MallMetaDeta:
                intent = new Intent(getContext(), TorvoVexActivity.class).putExtra("torvoVex", item.mall);
                break;
            case MetaData.ShopMetaData:
                intent = new Intent(getContext(), SmallSpaceActivity.class).putExtra("smallSpace", item.shop);
                break;
            case MetaData.ProductMetaData:
                intent = new Intent(getContext(), ProductActivity.class).putExtra("product", item.product);
                break;
            case MetaData.PlaceMetaData:
                // A place opens the page's navigation instead of an activity, and only when the
                // page and the place's coordinate exist; otherwise the tap does nothing. The floor
                // is copied as text only when set, so floor 2 becomes "2".
                SearchPageFragment page = page();
                if (page != null && item.place != null && item.place.coordinate != null) {
                    Location location = new Location();
                    location.name = item.place.name;
                    location.latitude = item.place.coordinate.latitude;
                    location.longitude = item.place.coordinate.longitude;
                    location.latLng = new LatLng(location.latitude, location.longitude);
                    if (item.place.floor != null) {
                        location.floor = String.valueOf(item.place.floor);
                    }
                    SearchPageFragment.openNavigation(page, location);
                }
                // The method returns here because no intent was built for a place.
                return;
            case MetaData.NewsMetaData:
                intent = new Intent(getContext(), NewsActivity.class).putExtra("news", item.news);
                break;
            case MetaData.EventMetaData:
                intent = new Intent(getContext(), EventActivity.class).putExtra("event", item.event);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** The cards' clicks. */
    public static class ResultListener implements CardAdapter.CardListener {
        public final SearchListResultFragment fragment;

        public ResultListener(SearchListResultFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Item, more and add clicks all open the result the same way.
         */
        @Override
        public void onItemClick(MetaData metadata) {
            fragment.open(metadata);
        }

        @Override
        public void onMoreClick(MetaData metadata) {
            fragment.open(metadata);
        }

        @Override
        public void onAddClick(MetaData metadata) {
            fragment.open(metadata);
        }

        @Override
        public void onLikeClick(MetaData metaData, boolean like) {
            // Nothing happens when the page or its SearchViewModel is missing. The page's
            // locationHelper is shown, when present, before the favourite request starts.
            SearchPageFragment page = fragment.page();
            if (page != null && page.searchViewModel != null) {
                if (page.locationHelper != null) {
                    page.locationHelper.show();
                }
                page.searchViewModel.setFavorite(metaData, like);
            }
        }

        @Override
        public void onShareClick(MetaData metadata) {
            fragment.openMetaData(metadata);
        }
    }
}
