/*
 * Loads and shows a building for its owner. onCreate reads the Mall from the "torvoVex" extra,
 * asks TorvoVexManagerViewModel to load it by id with a waiting dialog up, and observes the result
 * through MallDataObserver. Four buttons and the follow icon each get a listener that is handed
 * this activity. The nested Info, Follow and Binding classes look their views up by id once, so
 * the rest of the code uses fields.
 */
package com.aldelia.injustcpss.ui.bigspacemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Mall;

import app.ui.torvovex.MallDataObserver;
import app.ui.torvovex.MallMetaClickListener;
import app.ui.torvovex.MembersClickListener;
import app.ui.torvovex.NoOpClickListener;
import app.ui.torvovex.OpenTorvoVexClickListener;
import app.ui.torvovex.TorvoVexManagerBaseActivity;
import app.ui.torvovex.TransferOwnershipClickListener;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * The owner's page of a building (the "torvoVex" extra): its info, members, ownership transfer
 * and the public page.
 */
public class TorvoVexManagerActivity extends TorvoVexManagerBaseActivity {

    /**
     * The copy passed in the intent; the server's copy arrives separately through viewModel.mall.
     */
    public Mall mall;
    public TorvoVexManagerViewModel viewModel;
    public Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_torvovex_manager, null));
        setContentView(binding.root);
        mall = (Mall) getIntent().getSerializableExtra("torvoVex");
        viewModel = new ViewModelProvider(this).get(TorvoVexManagerViewModel.class);
        // loadingDialog is an inherited field. It is created before the observer and the load so
        // both can reach it.
        loadingDialog = new WaitingDialog(this);
        // The observer is registered before the load starts, so the reply cannot arrive
        // unobserved.
        viewModel.mall.observe(this, new MallDataObserver(this));
        binding.infoButton.setOnClickListener(new MallMetaClickListener(this));
        binding.membersButton.setOnClickListener(new MembersClickListener(this));
        binding.transferButton.setOnClickListener(new TransferOwnershipClickListener(this));
        binding.publicPageButton.setOnClickListener(new OpenTorvoVexClickListener(this));
        binding.follow.followIcon.setOnClickListener(new NoOpClickListener(this));
        // Without a mall or an id, no request is made and no dialog is shown; the page stays as
        // inflated.
        if (mall != null && mall.id != null) {
            loadingDialog.show();
            viewModel.load(mall.id);
        }
    }

    /** Called after another screen was opened from here. */
    public void closeScreen() {
        // The same fade as BaseFragment.applyTransition. overridePendingTransition affects the
        // transition just requested, so this must run right after starting another activity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes so a dialog still showing does not outlive its
        // window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The hours and phone, each with its icon. */
    public static class Info {
        /**
         * Views are looked up once, at construction; an id absent from the layout leaves its field
         * null.
         */
        public final TextView startHourView;
        public final TextView endHourView;
        public final TextView telView;
        /**
         * The icons are TextViews, not ImageViews.
         */
        public final TextView startIcon;
        public final TextView endIcon;
        public final TextView telIcon;

        public Info(View root) {
            startHourView = root.findViewById(R.id.txt_start_hour);
            endHourView = root.findViewById(R.id.txt_end_hour);
            telView = root.findViewById(R.id.txt_phone);
            startIcon = root.findViewById(R.id.ic_start_hour);
            endIcon = root.findViewById(R.id.ic_end_hour);
            telIcon = root.findViewById(R.id.ic_phone);
        }
    }

    /** The follow state icon. */
    public static class Follow {
        public final ImageView followIcon;

        public Follow(View root) {
            followIcon = root.findViewById(R.id.img_follow);
        }
    }

    /** The views of activity_torvovex_manager. */
    public static class Binding {
        public final View root;
        public final TextView name;
        public final TextView description;
        public final ImageView icon;
        public final ImageView background;
        public final Info info;
        public final Follow follow;
        public final View infoButton;
        public final View membersButton;
        public final View transferButton;
        public final View publicPageButton;

        public Binding(View root) {
            this.root = root;
            name = root.findViewById(R.id.txt_title);
            description = root.findViewById(R.id.txt_description);
            icon = root.findViewById(R.id.logo);
            background = root.findViewById(R.id.img_bg);
            // Info and Follow search the same root, so their ids must be unique across the whole
            // layout.
            info = new Info(root);
            follow = new Follow(root);
            infoButton = root.findViewById(R.id.btn_share);
            membersButton = root.findViewById(R.id.btn_members);
            transferButton = root.findViewById(R.id.btn_transfer);
            publicPageButton = root.findViewById(R.id.btn_public_page);
        }
    }
}
