/*
 * Lists the small spaces the user manages and opens one of them in UserSpaceActivity. onCreate
 * binds the layout, observes the view model's spaces through SoldeNoLoadCallback, wires the add
 * button and calls load. load shows a new waiting dialog and asks the view model to fetch the
 * list. onSpaceSelected passes the entry's shop under "smallSpace", the extra UserSpaceActivity
 * reads, then applies a fade transition. RESULT_OK for request 100 loads the list again.
 */
package com.aldelia.injustcpss.ui.managespaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.managespace.UserSpaceActivity;

import app.followings.MetaDataAdapter;
import app.soldeno.SoldeNoActivityBase;
import app.soldeno.SoldeNoAddClickListener;
import app.soldeno.SoldeNoLoadCallback;
import i.g.a.z.waiting.WaitingDialog;

/** The user's small spaces: a tap manages one, "add" creates a new one. */
public class SoldeNoActivity extends SoldeNoActivityBase {

    public Binding binding;
    public SoldeNoViewModel viewModel;
    public ArrayList spaces;
    public MetaDataAdapter adapter;

    /**
     * Holds the views of activity_solde_no, looked up once from the inflated root.
     */
    public static class Binding {
        public final View root;
        public final RecyclerView recyclerView;
        public final View addButton;

        public Binding(View root) {
            this.root = root;
            recyclerView = root.findViewById(R.id.recyclerView);
            addButton = root.findViewById(R.id.addButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_solde_no, null, false));
        setContentView(binding.root);
        setTitle(R.string.accounts_my_spaces);
        viewModel = new ViewModelProvider(this).get(SoldeNoViewModel.class);
        // The observer is registered before load, so it receives the first list, or null on
        // failure.
        viewModel.spaces.observe(this, new SoldeNoLoadCallback(this));
        binding.addButton.setOnClickListener(new SoldeNoAddClickListener(this));
        load();
    }

    public void load() {
        // A new dialog is created on each load, including the reload after request 100 returns.
        loadingDialog = new WaitingDialog(this);
        loadingDialog.show();
        viewModel.load();
    }

    public static void onSpaceSelected(SoldeNoActivity activity, MetaData metaData) {
        Intent intent = new Intent(activity, UserSpaceActivity.class);
        // The key must match the "smallSpace" extra that UserSpaceActivity reads, or that screen
        // gets a null shop and loads nothing.
        intent.putExtra("smallSpace", metaData.shop);
        activity.startActivity(intent);
        // Called right after startActivity so the fade applies to the transition into the new
        // screen.
        activity.onNavigated();
    }

    public void onNavigated() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            load();
        }
    }
}
