/*
 * Lists the user's memberships. onCreate inflates the list layout, registers a
 * MembershipsLoadObserver on the view model's items, shows a waiting dialog and then starts the
 * load. openItem routes a tapped entry to the building screen or the shop screen.
 */
package com.aldelia.injustcpss.ui.memberships;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

import app.followings.MetaDataAdapter;
import app.ui.memberships.BaseMembershipsActivity;
import app.ui.memberships.MembershipsLoadObserver;
import i.g.a.z.waiting.WaitingDialog;

/** The spaces the user is a member of; a tap opens the building's or shop's page. */
public class MembershipsActivity extends BaseMembershipsActivity {

    public Binding binding;
    public MembershipsViewModel viewModel;
    public ArrayList<MetaData> items;
    public MetaDataAdapter adapter;
    public Dialog progressDialog;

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
        // Inflated with no parent, so the root's layout params come only from setContentView.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_list_screen, null, false));
        setContentView(binding.root);
        setTitle(R.string.accounts_memberships);
        viewModel = new ViewModelProvider(this).get(MembershipsViewModel.class);
        // The observer is registered before load(), so the first result reaches it, including null
        // on failure.
        viewModel.items.observe(this, new MembershipsLoadObserver(this));
        progressDialog = new WaitingDialog(this);
        progressDialog.show();
        viewModel.load();
    }

    public static void openItem(MembershipsActivity activity, MetaData metaData) {
        Intent intent;
        // Only MallMetaDeta entries open TorvoVexActivity with their mall; every other type opens
        // SmallSpaceActivity with metaData.shop.
        if (metaData.type == MetaData.MallMetaDeta) {
            intent = new Intent(activity, TorvoVexActivity.class);
            intent.putExtra("torvoVex", metaData.mall);
        } else {
            intent = new Intent(activity, SmallSpaceActivity.class);
            intent.putExtra("smallSpace", metaData.shop);
        }
        activity.startActivity(intent);
    }
}
