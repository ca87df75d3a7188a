/*
 * Shows one small space, passed as the "smallSpace" extra, and links to the screens for working on
 * it. onCreate binds the layout, gets the view model, reads the shop and observes the view model's
 * space through SpaceDataCallback. It then wires one click listener per button. load fetches the
 * shop by id only when both the shop and its id are present, showing a waiting dialog first. A
 * RESULT_OK answer to request 100 reloads the shop, and showMetaData forwards to the inherited
 * share.
 */
package com.aldelia.injustcpss.ui.managespace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;

import app.model.place.Shop;
import i.g.a.z.waiting.WaitingDialog;
import ui.userspace.DisabledClickListener;
import ui.userspace.HiltUserSpaceActivity;
import ui.userspace.MetaDataClickListener;
import ui.userspace.NoOpClickListener;
import ui.userspace.OpenManageProductsClickListener;
import ui.userspace.OpenMelteDexClickListener;
import ui.userspace.OpenMembersClickListener;
import ui.userspace.OpenSmallSpaceClickListener;
import ui.userspace.OpenVitrineClickListener;
import ui.userspace.SpaceDataCallback;

/**
 * Manage one small space ("smallSpace" extra): its details, and the ways to edit it, its
 * products, showcase, members and public page, or to share it.
 */
public class UserSpaceActivity extends HiltUserSpaceActivity {

    public Binding binding;
    public UserSpaceViewModel viewModel;
    public Shop smallSpace;

    /**
     * Views of the included info block: a text and an icon each for opening time, closing time and
     * phone.
     */
    public static class InfoBinding {
        public final TextView openTimeText;
        public final TextView closeTimeText;
        public final TextView phoneText;
        public final TextView openTimeIcon;
        public final TextView closeTimeIcon;
        public final TextView phoneIcon;

        public InfoBinding(View root) {
            openTimeText = root.findViewById(R.id.openTimeText);
            closeTimeText = root.findViewById(R.id.closeTimeText);
            phoneText = root.findViewById(R.id.phoneText);
            openTimeIcon = root.findViewById(R.id.openTimeIcon);
            closeTimeIcon = root.findViewById(R.id.closeTimeIcon);
            phoneIcon = root.findViewById(R.id.phoneIcon);
        }
    }

    /**
     * View of the included follow block, which holds only the follow button.
     */
    public static class FollowBinding {
        public final ImageView followButton;

        public FollowBinding(View root) {
            followButton = root.findViewById(R.id.followButton);
        }
    }

    /**
     * Top-level views of activity_user_space. infoLayout and followLayout wrap the views found
     * under those two ids, so each included layout must contain the ids its binding looks up.
     */
    public static class Binding {
        public final View root;
        public final TextView nameText;
        public final TextView descriptionText;
        public final ImageView logoImage;
        public final ImageView backgroundImage;
        public final InfoBinding infoLayout;
        public final FollowBinding followLayout;
        public final View shareButton;
        public final View editButton;
        public final View productsButton;
        public final View vitrineButton;
        public final View membersButton;
        public final View pageButton;

        public Binding(View root) {
            this.root = root;
            nameText = root.findViewById(R.id.nameText);
            descriptionText = root.findViewById(R.id.descriptionText);
            logoImage = root.findViewById(R.id.logoImage);
            backgroundImage = root.findViewById(R.id.backgroundImage);
            // findViewById on the included root searches only that subtree, so the nested ids are
            // found only inside it.
            infoLayout = new InfoBinding(root.findViewById(R.id.infoLayout));
            followLayout = new FollowBinding(root.findViewById(R.id.followLayout));
            shareButton = root.findViewById(R.id.shareButton);
            editButton = root.findViewById(R.id.editButton);
            productsButton = root.findViewById(R.id.productsButton);
            vitrineButton = root.findViewById(R.id.vitrineButton);
            membersButton = root.findViewById(R.id.membersButton);
            pageButton = root.findViewById(R.id.pageButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_user_space, null, false));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(UserSpaceViewModel.class);
        // The shop is read before load is called, because load depends on it.
        smallSpace = (Shop) getIntent().getSerializableExtra("smallSpace");
        // SpaceDataCallback receives the fresh shop, or null when the request fails or the answer
        // is not "OK".
        viewModel.space.observe(this, new SpaceDataCallback(this));

        binding.shareButton.setOnClickListener(new MetaDataClickListener(this));
        binding.editButton.setOnClickListener(new OpenMelteDexClickListener(this));
        binding.productsButton.setOnClickListener(new OpenManageProductsClickListener(this));
        binding.vitrineButton.setOnClickListener(new OpenVitrineClickListener(this));
        binding.membersButton.setOnClickListener(new OpenMembersClickListener(this));
        binding.pageButton.setOnClickListener(new OpenSmallSpaceClickListener(this));
        binding.followLayout.followButton.setOnClickListener(new DisabledClickListener(this));
        binding.logoImage.setOnClickListener(new NoOpClickListener(this));
        load();
    }

    public void load() {
        // Both the shop and its id must be non-null. The id is a boxed value, and the null check
        // guards its unboxing into viewModel.load(int).
        if (smallSpace != null && smallSpace.id != null) {
            // Each load creates its own dialog, so a reload after an edit shows a fresh one.
            loadingDialog = new WaitingDialog(this);
            loadingDialog.show();
            viewModel.load(smallSpace.id);
        }
    }

    public void showMetaData(MetaData metaData, UserSpaceActivity activity) {
        // Passes both the entry and the given activity on to the inherited share.
        share(metaData, activity);
    }

    /**
     * overridePendingTransition only affects the transition just started or finished, so this has
     * to be called right after starting another screen.
     */
    public void closeAfterOpen() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK reloads; other results leave the shown data unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            load();
        }
    }
}
