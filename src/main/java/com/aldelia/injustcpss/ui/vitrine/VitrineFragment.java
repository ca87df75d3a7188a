/*
 * Shows the result of a shop-vitrine request for one space in a recycler list. newInstance stores
 * the space id and owner flag as arguments, and onCreate reads them back. onCreateView inflates
 * the layout into a binding. onViewCreated gets the VitrineViewModel, observes its item list with
 * a VitrineObserver that receives this fragment, and starts the request whose result or failure is
 * pushed into that list.
 */
package com.aldelia.injustcpss.ui.vitrine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.ui.binding2.ConstraintRecyclerScreenBinding;
import app.model.shop.Product;
import app.client.core.ui.vitrine.VitrineAdapter;
import app.client.core.ui.vitrine.VitrineLoadMapper;
import app.client.core.ui.vitrine.VitrineObserver;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VitrineFragment extends Hilt_VitrineFragment {
    public VitrineAdapter adapter;
    public ConstraintRecyclerScreenBinding binding;

    public VitrineViewModel viewModel;
    public int spaceId;
    public boolean isOwner;
    public ArrayList<Product> items;

    /**
     * Values go into the arguments bundle rather than constructor parameters because the system
     * restores arguments when it re-creates the fragment.
     */
    public static VitrineFragment newInstance(int smallSpaceId, boolean isOwner) {
        Bundle args = new Bundle();
        VitrineFragment fragment = new VitrineFragment();
        args.putInt("smallSpaceId", smallSpaceId);
        args.putBoolean("isOwner", isOwner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Both keys must be present; otherwise spaceId stays 0 and isOwner stays false, and the
        // load in onViewCreated then requests space 0.
        if (args != null && args.containsKey("smallSpaceId") && args.containsKey("isOwner")) {
            spaceId = args.getInt("smallSpaceId");
            isOwner = args.getBoolean("isOwner");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutInflater goes through the onGetLayoutInflater override, so these views get the
        // wrapped context. The layout root must be a ConstraintLayout or the binding cast below
        // throws ClassCastException.
        View fragmentView = getLayoutInflater().inflate(LayoutIds.fragment_vitrine, container, false);
        int id = ViewIds.recycler_view;
        RecyclerView recyclerView = fragmentView.findViewById(id);
        // A missing recycler view fails at once, with the resource name in the message, instead of
        // causing a null dereference later.
        if (recyclerView == null) {
            String resourceName = fragmentView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ConstraintRecyclerScreenBinding((ConstraintLayout) fragmentView, recyclerView);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider obtains the model through getDefaultViewModelProviderFactory from the
        // parent class.
        viewModel = new ViewModelProvider(this).get(VitrineViewModel.class);
        // The view lifecycle owner stops updates once the view is destroyed, so the observer never
        // touches a binding whose view is gone.
        viewModel.items.observe(getViewLifecycleOwner(), new VitrineObserver(this));
        VitrineViewModel model = viewModel;
        // The request runs on the IO scheduler, and VitrineLoadMapper converts the response on
        // that same thread. observeOn moves delivery to the main thread, because LiveData.setValue
        // must run there. Every new view starts a fresh request.
        model.repository.feedApi.getShopVitrines(spaceId)
                .subscribeOn(Schedulers.io())
                .map(new VitrineLoadMapper(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> model.setItems((ArrayList) result), throwable -> model.onLoadFailed((Throwable) throwable));
    }
}
