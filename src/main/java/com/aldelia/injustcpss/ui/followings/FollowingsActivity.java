/*
 * Lists the spaces the user follows and opens the chosen one. onCreate shows the loading dialog
 * and asks the view model to load. FollowingsLoadListener observes the loaded list. openItem picks
 * the target screen and extra from the item's type.
 */
package com.aldelia.injustcpss.ui.followings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

import java.util.ArrayList;

import app.followings.FollowingsActivityBase;
import app.followings.FollowingsLoadListener;
import app.followings.MetaDataAdapter;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The big spaces and shops the user follows; a tap opens its page.
 */
public class FollowingsActivity extends FollowingsActivityBase {

    /**
     * The list data and adapter are public so that the load listener, which receives this
     * activity, can reach them.
     */
    public ArrayList<MetaData> items = new ArrayList<>();
    public Binding binding;
    public MetaDataAdapter adapter;
    public FollowingsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shared shops_recycler layout; only its RecyclerView is bound.
        binding = new Binding(getLayoutInflater().inflate(R.layout.shops_recycler, null));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(FollowingsViewModel.class);
        // loadingDialog is not declared here. It is created before it is shown a couple of lines
        // down.
        loadingDialog = new WaitingDialog(this);
        viewModel.items.observe(this, new FollowingsLoadListener(this));
        // The dialog is shown before load starts, so the wait is covered from the first request.
        loadingDialog.show();
        viewModel.load();
    }

    /** Opens the page of a followed big space (type 0) or shop (type 1). */
    public static void openItem(FollowingsActivity activity, MetaData meta) {
        Intent intent;
        // Type 0 opens TorvoVexActivity with meta.mall and type 1 opens SmallSpaceActivity with
        // meta.shop. Any other type returns without starting anything.
        if (meta.type == 0) {
            intent = new Intent(activity, TorvoVexActivity.class);
            intent.putExtra("torvoVex", meta.mall);
        } else if (meta.type == 1) {
            intent = new Intent(activity, SmallSpaceActivity.class);
            intent.putExtra("smallSpace", meta.shop);
        } else {
            return;
        }
        activity.startActivity(intent);
        // The fade animation is set right after startActivity so it applies to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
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
