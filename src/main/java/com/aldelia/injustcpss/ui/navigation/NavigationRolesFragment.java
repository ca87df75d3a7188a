/*
 * Shows the compass hotkeys passed in as a white, vertical RecyclerView list. Taps go through a
 * RoleSelectForwarder made around this fragment. Roles and listener are plain fields, not saved
 * state.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.compass.CompassHotkey;
import app.navigation.listeners.RoleListAdapter;
import app.navigation.listeners.RoleSelectForwarder;

/**
 * The roles sheet of the route planner: the compass hotkeys as a list; a tap goes to listener.
 */
public class NavigationRolesFragment extends Fragment {

    public ArrayList<CompassHotkey> roles;
    public RoleListAdapter.RoleSelectListener listener;
    public RecyclerView recyclerView;

    public NavigationRolesFragment() {
        // Android needs a public no-argument constructor to re-create the fragment. A fragment
        // built this way has no roles and a null listener.
        this(new ArrayList<>(), null);
    }

    public NavigationRolesFragment(ArrayList<CompassHotkey> roles, RoleListAdapter.RoleSelectListener listener) {
        // A null list becomes an empty one, so the adapter always gets a list.
        this.roles = roles != null ? roles : new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list view is built in code, not inflated. It is as wide as its parent and as tall as
        // its rows.
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new RoleListAdapter(inflater.getContext(), roles, new RoleSelectForwarder(this)));
        return recyclerView;
    }
}
