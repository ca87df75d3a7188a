/*
 * Shows one big space's page on the same activity_space_page layout as the shop page. It takes a
 * Mall from the "torvoVex" extra, seeds TorvoVexViewModel.current, observes the detail, favourite,
 * follow and unfollow LiveData, and wires toolbar and button listeners built on this activity.
 * handleActionClick shows the waiting dialog and fetches the building through the repository's
 * service on an IO thread. It maps the answer with TorvoVexResponseMapper and hands the result to
 * the view model on the main thread. Tabs need the extra's id, a String parsed to int for the news
 * and events tabs.
 */
package com.aldelia.injustcpss.ui.torvovex;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.eventlist.EventListFragment;
import com.aldelia.injustcpss.ui.newslist.NewsListFragment;
import com.aldelia.injustcpss.ui.oblelix.ObleLixFragment;
import com.google.android.material.tabs.TabLayout;

import app.torvovex.status.ActionClickListener;
import app.torvovex.status.BackClickListener;
import app.torvovex.status.ChatClickListener;
import app.torvovex.status.FavoriteClickListener;
import app.torvovex.status.FavoriteStateObserver;
import app.torvovex.status.FollowClickListener;
import app.torvovex.status.FollowSuccessObserver;
import app.torvovex.status.MallDetailObserver;
import app.torvovex.status.ShareClickListener;
import app.torvovex.status.ToolbarMenuListener;
import app.torvovex.status.TorvoVexBaseActivity;
import app.torvovex.status.TorvoVexResponseMapper;
import app.torvovex.status.UnfollowSuccessObserver;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * A big space's page (the "torvoVex" extra, often with only the id): its info, favourite,
 * follow, chat and share, and tabs for its shops, news and events.
 */
public class TorvoVexActivity extends TorvoVexBaseActivity {

    public Mall mall;
    public TorvoVexViewModel viewModel;
    public Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_space_page, null));
        setContentView(binding.root);
        // Null when the extra is missing.
        mall = (Mall) getIntent().getSerializableExtra("torvoVex");
        viewModel = new ViewModelProvider(this).get(TorvoVexViewModel.class);
        // Runs on every onCreate, so after a rotation the retained view model's current is reset
        // to the extra's Mall.
        viewModel.current = mall;
        loadingDialog = new WaitingDialog(this);
        viewModel.mall.observe(this, new MallDetailObserver(this));
        viewModel.favorite.observe(this, new FavoriteStateObserver(this));
        viewModel.followResult.observe(this, new FollowSuccessObserver(this));
        viewModel.unfollowResult.observe(this, new UnfollowSuccessObserver(this));
        // The toolbar gets appcompat's back-arrow drawable; BackClickListener handles the tap.
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
        binding.actions.likeButton.setOnClickListener(new FavoriteClickListener(this));
        binding.actions.followButton.setOnClickListener(new FollowClickListener(this));
        binding.actions.chatButton.setOnClickListener(new ChatClickListener(this));
        // The layout's btn_report view is relabelled with shops_share and becomes the share button
        // on this page.
        binding.actions.shareButton.setText(R.string.shops_share);
        binding.actions.shareButton.setOnClickListener(new ShareClickListener(this));
        binding.retryButton.setOnClickListener(new ActionClickListener(this));
        if (mall != null && mall.id != null) {
            setUpTabs(mall.id);
        }
        // Starts the first load. The method returns without showing the dialog when neither the
        // extra nor current has an id.
        handleActionClick(this);
    }

    /** Loads the building again. */
    public static void handleActionClick(TorvoVexActivity activity) {
        // Prefers the intent's Mall and falls back to the view model's current.
        Mall target = activity.mall != null ? activity.mall : activity.viewModel.current;
        if (target == null || target.id == null) {
            return;
        }
        activity.loadingDialog.show();
        TorvoVexViewModel model = activity.viewModel;
        // The request and the map step run on the IO thread; the result callbacks run on the main
        // thread, where the view model's LiveData can be set.
        model.repository.service.getBuilding(target.id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new TorvoVexResponseMapper(model))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> model.onMallLoaded((Mall) result), error -> model.onMallLoadFailed((Throwable) error));
    }

    private void setUpTabs(final String mallId) {
        // Titles come only from resources, with no session override. The array needs at least
        // three entries, or getPageTitle throws ArrayIndexOutOfBoundsException.
        final String[] titles = getResources().getStringArray(R.array.torvovex_tabs);
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 1) {
                    // The String id is parsed each time this tab is created. For example, "42"
                    // becomes 42, while a non-numeric id throws NumberFormatException here.
                    return NewsListFragment.newInstance("torvoVex", Integer.parseInt(mallId));
                } else if (position == 2) {
                    return EventListFragment.newInstance("torvoVex", Integer.parseInt(mallId));
                }
                // Position 0, and any position other than 1 or 2, gets ObleLixFragment with the id
                // as an unparsed String.
                return ObleLixFragment.newInstance(mallId);
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Tab titles are taken from getPageTitle; no tab-selection listener is added on this page.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    /** The transition after opening the chat. */
    public void afterOpenChat() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that may still be showing, so its window does not outlive the
        // activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The like, follow, chat and share buttons. */
    public static class Actions {
        public final ImageView likeButton;
        public final ImageView followButton;
        public final View chatButton;
        public final TextView shareButton;

        public Actions(View root) {
            likeButton = root.findViewById(R.id.img_like);
            followButton = root.findViewById(R.id.img_follow);
            chatButton = root.findViewById(R.id.btn_chat);
            shareButton = root.findViewById(R.id.btn_report);
        }
    }

    /** The hours and phone. */
    public static class Info {
        public final TextView startHourText;
        public final TextView endHourText;
        public final TextView telText;

        public Info(View root) {
            startHourText = root.findViewById(R.id.txt_start_hour);
            endHourText = root.findViewById(R.id.txt_end_hour);
            telText = root.findViewById(R.id.txt_phone);
        }
    }

    /** The views of activity_space_page. */
    public static class Binding {
        public final View root;
        public final Toolbar toolbar;
        public final TextView nameText;
        public final TextView descriptionText;
        public final ImageView iconImage;
        public final ImageView backgroundImage;
        public final Actions actions;
        public final Info info;
        public final View retryButton;
        public final TabLayout tabLayout;
        public final ViewPager pager;

        public Binding(View root) {
            this.root = root;
            toolbar = root.findViewById(R.id.toolbar);
            nameText = root.findViewById(R.id.txt_title);
            descriptionText = root.findViewById(R.id.txt_description);
            iconImage = root.findViewById(R.id.logo);
            backgroundImage = root.findViewById(R.id.img_bg);
            actions = new Actions(root);
            info = new Info(root);
            retryButton = root.findViewById(R.id.btn_retry);
            tabLayout = root.findViewById(R.id.tab_layout);
            pager = root.findViewById(R.id.pager);
        }
    }
}
