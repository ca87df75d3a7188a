/*
 * Shows the shops of one building as cards. newInstance stores the building id in the arguments,
 * and onCreate reads it back. onViewCreated observes the view model's items through
 * ObleLixObserver. If an id is present, it then loads the shops through the view model's
 * repository on an IO thread. MetaDataListMapper maps the answer, and the list goes to
 * onShopsLoaded or onShopsFailed on the main thread.
 */
package com.aldelia.injustcpss.ui.oblelix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;

import java.util.ArrayList;

import app.feed.cards.CardAdapter;
import app.oblelix.MetaDataListMapper;
import app.oblelix.ObleLixObserver;
import androidx.lifecycle.ViewModelProvider;

/**
 * The shops of the building whose id is the "buildingId" argument, as a card list.
 */
public class ObleLixFragment extends Hilt_ObleLixFragment {

    public String buildingId;
    /**
     * Starts empty, never null.
     */
    public ArrayList<MetaData> items = new ArrayList<>();
    public Binding binding;
    public CardAdapter adapter;
    public ObleLixViewModel viewModel;

    public static ObleLixFragment newInstance(String buildingId) {
        ObleLixFragment fragment = new ObleLixFragment();
        Bundle args = new Bundle();
        args.putString("buildingId", buildingId);
        // Stored as an argument, so the id survives the fragment being recreated by the system.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance; buildingId then
        // stays null and nothing loads.
        if (getArguments() != null) {
            buildingId = getArguments().getString("buildingId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // itself.
        binding = new Binding(getLayoutInflater().inflate(R.layout.shops_recycler, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ObleLixViewModel.class);
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        viewModel.items.observe(getViewLifecycleOwner(), new ObleLixObserver(this));
        // With no building id no request is made, and items keeps no value.
        if (buildingId != null) {
            ObleLixViewModel model = viewModel;
            model.repository.loadShops(buildingId)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .map(new MetaDataListMapper(model))
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> model.onShopsLoaded((ArrayList<MetaData>) result), error -> model.onShopsFailed((Throwable) error));
        }
    }

    /** The transition after a shop page opened. */
    public void onSmallSpaceOpened() {
        applyTransition();
    }

    /** The views of shops_recycler. */
    public static class Binding {
        public final View root;
        public final RecyclerView recyclerView;

        public Binding(View root) {
            this.root = root;
            this.recyclerView = root.findViewById(R.id.recycler_view);
        }
    }
}
