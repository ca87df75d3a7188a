/*
 * Lists the buildings the user owns and opens the management screen for one of them. onCreate
 * inflates the list layout and observes the view model's buildings through
 * UserBuildingsListListener. It then shows a waiting dialog before starting the load, so the
 * dialog is already up when any answer arrives. onBuildingSelected passes the chosen entry's mall
 * under the "torvoVex" extra to TorvoVexManagerActivity.
 */
package com.aldelia.injustcpss.ui.managebuildings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;

import app.followings.MetaDataAdapter;
import i.g.a.z.managebuildings.UserBuildingsBaseActivity;
import i.g.a.z.managebuildings.UserBuildingsListListener;
import i.g.a.z.waiting.WaitingDialog;

/** The user's own buildings; a tap opens the building's management screen. */
public class UserBuildingsActivity extends UserBuildingsBaseActivity {

    public Binding binding;
    public UserBuildingsViewModel viewModel;
    public ArrayList<MetaData> buildings;
    public MetaDataAdapter adapter;

    /**
     * Holds the views of activity_list_screen, looked up once from the inflated root.
     */
    public static class Binding {
        public final View root;
        public final RecyclerView recyclerView;

        public Binding(View root) {
            this.root = root;
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false gives a detached view, which
        // setContentView then attaches.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_list_screen, null, false));
        setContentView(binding.root);
        setTitle(R.string.accounts_my_buildings);
        viewModel = new ViewModelProvider(this).get(UserBuildingsViewModel.class);
        // The observer is registered before load, so it receives the list once it is posted, or
        // null on failure.
        viewModel.buildings.observe(this, new UserBuildingsListListener(this));
        loadingDialog = new WaitingDialog(this);
        loadingDialog.show();
        viewModel.load();
    }

    public static void onBuildingSelected(UserBuildingsActivity activity, MetaData metaData) {
        Intent intent = new Intent(activity, TorvoVexManagerActivity.class);
        // The mall value must be of a type Intent.putExtra accepts. The receiving screen reads it
        // under the same "torvoVex" key.
        intent.putExtra("torvoVex", metaData.mall);
        activity.startActivity(intent);
    }
}
