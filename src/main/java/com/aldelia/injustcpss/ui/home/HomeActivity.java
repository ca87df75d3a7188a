package com.aldelia.injustcpss.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;
import com.aldelia.injustcpss.ui.explore.ExploreFragment;
import com.aldelia.injustcpss.ui.notification.NotificationFragment;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.injustcpss.ui.wall.WallFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.home.DeviceInfoCallback;
import app.home.DeviceTokenUploader;
import app.home.HomeActivityBase;
import app.home.NavItemReselectListener;
import app.home.NavItemSelectListener;
import app.injection.MenuResources;
import app.swipe.SessionState;
import androidx.lifecycle.ViewModelProvider;

/**
 * The home shell: a bottom navigation between the wall, search, explore map, notifications and
 * profile tabs. On start it sends this device and its push token to the server, and opens the chat
 * a chat notification asked for.
 */
public class HomeActivity extends HomeActivityBase {

    public WallFragment wallFragment;
    public ProfileFragment profileFragment;
    public HomeViewModel viewModel;
    public BottomNavigationView bottomNavigation;

    public Fragment searchFragment;
    public Fragment exploreFragment;
    public Fragment notificationFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.deviceUpdate.observe(this, new DeviceInfoCallback(this));

        bottomNavigation = findViewById(R.id.bottom_navigation);
        // The instant app offers the reduced menu.
        bottomNavigation.inflateMenu(SessionState.getInstance().isPremium
                ? MenuResources.bottom_navigation_menu_instant_app : MenuResources.bottom_navigation_menu);
        bottomNavigation.setOnNavigationItemSelectedListener(new NavItemSelectListener(this));
        bottomNavigation.setOnNavigationItemReselectedListener(new NavItemReselectListener(this));
        showTab(R.id.nav_wall);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new DeviceTokenUploader(this));

        // Opened from a chat notification (through login): go on to that chat.
        if (savedInstanceState == null && getIntent().hasExtra("chat")) {
            startActivity(new Intent(this, ChatMessagesActivity.class).putExtras(getIntent()));
        }
    }

    /** Shows the tab of the given menu item; false for an unknown item. */
    public boolean showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_wall) {
            fragment = wallFragment;
        } else if (itemId == R.id.nav_search) {
            if (searchFragment == null) {
                searchFragment = new SearchPageFragment();
            }
            fragment = searchFragment;
        } else if (itemId == R.id.nav_explore) {
            if (exploreFragment == null) {
                exploreFragment = new ExploreFragment();
            }
            fragment = exploreFragment;
        } else if (itemId == R.id.nav_notifications) {
            if (notificationFragment == null) {
                notificationFragment = new NotificationFragment();
            }
            fragment = notificationFragment;
        } else if (itemId == R.id.nav_profile) {
            fragment = profileFragment;
        } else {
            return false;
        }
        // Tabs stay added and are only hidden, so each keeps its view and observers between visits.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : getSupportFragmentManager().getFragments()) {
            if (tab != fragment && tab.getId() == R.id.container) transaction.hide(tab);
        }
        if (fragment.isAdded()) transaction.show(fragment); else transaction.add(R.id.container, fragment);
        transaction.commitNow();
        return true;
    }
}
