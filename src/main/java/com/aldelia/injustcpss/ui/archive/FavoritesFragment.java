/*
 * Shows one kind of favourite as a card list fed by FavoritesViewModel. onViewCreated wires the
 * list and observes the view model's items. It starts the first load only when the view model
 * holds nothing and has not ended, so a recreated view reuses data already loaded. Every delivery
 * lands in showItems, which clears the busy flag, hides the dialog and copies the list into the
 * adapter's list.
 */
package com.aldelia.injustcpss.ui.archive;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;

import java.util.ArrayList;

import app.archive.FavoritesItemActions;
import app.archive.FavoritesScrollListener;
import app.feed.cards.CardAdapter;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The user's favourites of one kind (the "mode" argument), as cards; news and events page in
 * as the list scrolls to its end.
 */
public class FavoritesFragment extends Hilt_FavoritesFragment {

    public String mode;
    /**
     * True while a request is out: set just before the first load and cleared in showItems.
     */
    public boolean loadingMore;
    /**
     * Copied from viewModel.ended on each delivery.
     */
    public boolean endReached;
    public FavoritesViewModel viewModel;
    public Dialog loadingDialog;
    /**
     * The adapter is given this same list, so showItems refills it in place rather than replacing
     * it.
     */
    public ArrayList<MetaData> items = new ArrayList<>();
    public CardAdapter adapter;
    public RecyclerView recyclerView;

    public static FavoritesFragment newInstance(String mode) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fragment falls back to the "mall" kind.
        mode = getArguments() != null ? getArguments().getString("mode") : "mall";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.shops_recycler, container, false);
        recyclerView = root.findViewById(R.id.recycler_view);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment, so the loaded pages survive the view being destroyed and
        // rebuilt.
        viewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        loadingDialog = new WaitingDialog(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CardAdapter(getContext(), mode, items, new FavoritesItemActions(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new FavoritesScrollListener(this));
        // If the LiveData already holds a value, it is delivered as soon as the view's lifecycle
        // is active, which refills the cards after a rebuild.
        viewModel.items.observe(getViewLifecycleOwner(), list -> showItems((ArrayList<MetaData>) list));
        if (viewModel.loaded.isEmpty() && !viewModel.ended) {
            loadingDialog.show();
            loadingMore = true;
            viewModel.loadFavorites(mode);
        }
    }

    /** Shows the loaded favourites and notes whether more can be loaded. */
    public void showItems(ArrayList<MetaData> list) {
        loadingMore = false;
        endReached = viewModel.ended;
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        // A null list means the load failed; the old cards stay on screen.
        if (list != null) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /** A card's "more" action: its item's actions. */
    public static void forwardFavoriteItem(FavoritesFragment fragment, MetaData metaData) {
        // Goes to BaseFragment.openMetaData, which passes the item to BaseActivity.shareItem only
        // while an activity is attached.
        fragment.openMetaData(metaData);
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so a dialog still showing does not outlive the view.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
