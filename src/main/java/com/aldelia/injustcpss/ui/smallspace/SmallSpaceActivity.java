/*
 * Shows one shop's page. It takes a Shop from the "smallSpace" extra, seeds
 * SmallSpaceViewModel.current with it, observes the view model's shop, like, follow and unfollow
 * LiveData, and hands button taps to listener classes built on this activity. retry shows the
 * waiting dialog and fetches the shop from feedApi on an IO thread. It maps the answer through
 * FollowResponseMapper and delivers success or failure to the view model on the main thread. Tabs
 * are built only when the extra has an id, so they always use the extra's id, not the loaded
 * shop's.
 */
package com.aldelia.injustcpss.ui.smallspace;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.eventlist.EventListFragment;
import com.aldelia.injustcpss.ui.newslist.NewsListFragment;
import com.aldelia.injustcpss.ui.vitrine.VitrineFragment;
import com.google.android.material.tabs.TabLayout;

import app.model.place.Shop;
import app.swipe.SessionState;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.smallspace.BaseSmallSpaceActivity;
import i.g.a.z.smallspace.ChatClickListener;
import i.g.a.z.smallspace.FavoriteClickListener;
import i.g.a.z.smallspace.FollowClickListener;
import i.g.a.z.smallspace.FollowResponseMapper;
import i.g.a.z.smallspace.FollowResultObserver;
import i.g.a.z.smallspace.LikeStateObserver;
import i.g.a.z.smallspace.ReportClickListener;
import i.g.a.z.smallspace.RetryClickListener;
import i.g.a.z.smallspace.ShopInfoObserver;
import i.g.a.z.smallspace.TabSelectionListener;
import i.g.a.z.smallspace.UnfollowResultObserver;
import i.g.a.z.waiting.WaitingDialog;

/**
 * A shop's page (the "smallSpace" extra, often with only the id): its info, favourite, follow,
 * chat and report, and tabs for its showcase, news and events.
 */
public class SmallSpaceActivity extends BaseSmallSpaceActivity {

    /**
     * The Shop from the intent, possibly null or holding little beyond its id. A completed load
     * does not replace it; the loaded shop goes to viewModel.current.
     */
    public Shop shop;
    public SmallSpaceViewModel viewModel;
    public Binding binding;
    public int selectedTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_space_page, null));
        setContentView(binding.root);
        // Null when the extra is missing.
        shop = (Shop) getIntent().getSerializableExtra("smallSpace");
        viewModel = new ViewModelProvider(this).get(SmallSpaceViewModel.class);
        // Runs on every onCreate, including after a rotation. The retained view model's current is
        // reset to the extra's Shop, replacing any shop loaded earlier.
        viewModel.current = shop;
        // loadingDialog must exist before retry below, which calls show on it.
        loadingDialog = new WaitingDialog(this);
        viewModel.shop.observe(this, new ShopInfoObserver(this));
        viewModel.like.observe(this, new LikeStateObserver(this));
        viewModel.followResult.observe(this, new FollowResultObserver(this));
        viewModel.unfollowResult.observe(this, new UnfollowResultObserver(this));
        binding.actionsLayout.likeImage.setOnClickListener(new FavoriteClickListener(this));
        binding.actionsLayout.followImage.setOnClickListener(new FollowClickListener(this));
        binding.actionsLayout.chatButton.setOnClickListener(new ChatClickListener(this));
        binding.actionsLayout.reportButton.setOnClickListener(new ReportClickListener(this));
        binding.retryButton.setOnClickListener(new RetryClickListener(this));
        // With no shop or a null id the pager gets no adapter, so the page shows no tabs.
        if (shop != null && shop.id != null) {
            setUpTabs(shop.id);
        }
        // Starts the first load. retry returns without showing the dialog when neither the extra
        // nor current has an id.
        retry(this);
    }

    /** Loads the shop again. */
    public static void retry(SmallSpaceActivity activity) {
        // Prefers the intent's Shop and falls back to current. For example, with no extra but
        // current already set, current's id is fetched.
        Shop place = activity.shop != null ? activity.shop : activity.viewModel.current;
        if (place == null || place.id == null) {
            return;
        }
        activity.loadingDialog.show();
        SmallSpaceViewModel model = activity.viewModel;
        // subscribeOn(io) runs the request off the main thread. The map step runs before
        // observeOn, so it also runs on the IO thread. observeOn(mainThread) makes the view
        // model's setValue calls legal, since LiveData.setValue must run on the main thread.
        model.shopRepository.feedApi.getShop(place.id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new FollowResponseMapper(model))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> model.onShopLoaded((Shop) result), error -> model.onShopLoadFailed((Throwable) error));
    }

    private void setUpTabs(final int shopId) {
        // Session titles are used only if at least three exist, because getPageTitle indexes
        // positions 0 to 2. For example, a session array of two titles falls back to the resource
        // array.
        String[] titles = SessionState.getInstance().small_space_tabs;
        if (titles == null || titles.length < 3) {
            titles = getResources().getStringArray(R.array.small_space_tabs);
        }
        final String[] tabTitles = titles;
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment reaches
        // RESUMED; the others stop at STARTED.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 1 gives news and 2 gives events, both keyed "smallSpace" with the shop
                // id. Every other position, meaning 0, gives the showcase with its flag false.
                if (position == 1) {
                    return NewsListFragment.newInstance("smallSpace", shopId);
                } else if (position == 2) {
                    return EventListFragment.newInstance("smallSpace", shopId);
                }
                return VitrineFragment.newInstance(shopId, false);
            }

            @Override
            public int getCount() {
                // The count is fixed at three to match the cases in getItem and the minimum number
                // of titles.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle. TabSelectionListener is added
        // alongside the listener that call installs.
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
    }

    /** The transition after opening another screen. */
    public void afterNavigate() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that may still be showing, so its window does not outlive the
        // activity. The null check covers an onCreate that stopped before the dialog was created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The like, follow, chat and report buttons. */
    public static class Actions {
        public final ImageView likeImage;
        public final ImageView followImage;
        public final View chatButton;
        public final View reportButton;

        public Actions(View root) {
            likeImage = root.findViewById(R.id.img_like);
            followImage = root.findViewById(R.id.img_follow);
            chatButton = root.findViewById(R.id.btn_chat);
            reportButton = root.findViewById(R.id.btn_report);
        }
    }

    /** The hours and phone, each with its icon. */
    public static class Info {
        public final TextView startHourText;
        public final TextView endHourText;
        public final TextView phoneText;
        public final TextView startHourIcon;
        public final TextView endHourIcon;
        public final TextView phoneIcon;

        public Info(View root) {
            startHourText = root.findViewById(R.id.txt_start_hour);
            endHourText = root.findViewById(R.id.txt_end_hour);
            phoneText = root.findViewById(R.id.txt_phone);
            startHourIcon = root.findViewById(R.id.ic_start_hour);
            endHourIcon = root.findViewById(R.id.ic_end_hour);
            phoneIcon = root.findViewById(R.id.ic_phone);
        }
    }

    /** The views of activity_small_space. */
    public static class Binding {
        public final View root;
        public final TextView shopNameText;
        public final TextView descriptionText;
        public final ImageView logoImage;
        public final ImageView backgroundImage;
        public final Actions actionsLayout;
        public final Info infoLayout;
        public final View retryButton;
        public final TabLayout tabLayout;
        public final ViewPager pager;

        public Binding(View root) {
            this.root = root;
            shopNameText = root.findViewById(R.id.txt_title);
            descriptionText = root.findViewById(R.id.txt_description);
            logoImage = root.findViewById(R.id.logo);
            backgroundImage = root.findViewById(R.id.img_bg);
            actionsLayout = new Actions(root);
            infoLayout = new Info(root);
            retryButton = root.findViewById(R.id.btn_retry);
            tabLayout = root.findViewById(R.id.tab_layout);
            pager = root.findViewById(R.id.pager);
        }
    }
}
