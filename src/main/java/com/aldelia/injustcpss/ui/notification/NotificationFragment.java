/*
 * Shows the user's notifications in a list under a collapsing toolbar. On the first view creation
 * it builds the binding and styles the toolbar from SessionState. onViewCreated then gets the view
 * model, shows the loading dialog, starts the notifications request on the view model's
 * repository, and attaches the adapter, scroll listener and LiveData observer. The request's
 * result or error goes back through the view model's callbacks into notificationsLiveData, which
 * the observer reads. viewCreated keeps both steps from running more than once, and the binding
 * and dialog are reused when the view is created again.
 */
package com.aldelia.injustcpss.ui.notification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.model.notification.NotificationEntry;
import app.swipe.SessionState;
import app.ui.binding2.PageToolbarBinding;
import app.notification.ui.NotificationAdapter;
import app.notification.ui.NotificationScrollListener;
import app.notification.ui.NotificationListObserver;
import app.notification.ui.NotificationResponseMapper;
import app.notification.ui.FragmentNavigator;
import i.g.a.z.waiting.WaitingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Hilt_NotificationFragment{

    //binding
    public PageToolbarBinding binding;

    //data
    public List<NotificationEntry> notifications = new ArrayList<>();
    public NotificationViewModel viewModel;
    public NotificationAdapter adapter;

    //ui
    public WaitingDialog loadingDialog;

    //flow
    public boolean loaded = false;
    public boolean pendingRefresh = false;
    public boolean viewCreated = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding outlives the destroyed view, so a later onCreateView returns the same root
        // without inflating or restyling.
        if(!viewCreated) {
            View root = inflater.inflate(LayoutIds.fragment_notification, container, false);
            CollapsingToolbarLayout collapsingToolbarLayout = root.findViewById(ViewIds.collapsingToolBar);
            RecyclerView recyclerView = root.findViewById(ViewIds.recyclerView);
            MaterialToolbar materialToolbar = root.findViewById(ViewIds.topAppBar);

            if (collapsingToolbarLayout == null || recyclerView == null || materialToolbar == null) {
                // report the first missing view
                int missingViewId = collapsingToolbarLayout == null ? ViewIds.collapsingToolBar
                        : recyclerView == null ? ViewIds.recyclerView : ViewIds.topAppBar;
                String missingId = root.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: " + missingId);
            }

            binding = new PageToolbarBinding((CoordinatorLayout) root, collapsingToolbarLayout, recyclerView, materialToolbar);

            // themeColor from SessionState colors the toolbar title and both collapsing title
            // states; the collapsed title is centered.
            binding.toolbar.setTitle(appConfig.appTexts.m1);
            binding.toolbar.setTitleTextColor(SessionState.getInstance().themeColor);
            binding.collapsingToolbarLayout.setCollapsedTitleTextColor(SessionState.getInstance().themeColor);
            binding.collapsingToolbarLayout.setExpandedTitleColor(SessionState.getInstance().themeColor);
            binding.collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
            // Only the exact value "rtl" switches the toolbar to right-to-left and loads a bold
            // font from the app's assets for both title states.
            if (SessionState.getInstance().direction.equals("rtl")) {
                binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                // getContext() returns the wrapper set during attach, which exists by the time
                // onCreateView runs.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile_Bold.ttf");
                binding.collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
                binding.collapsingToolbarLayout.setExpandedTitleTypeface(typeface);
            }

            // The dialog is created once with the view and reused on later passes.
            loadingDialog = new WaitingDialog(getContext());
        }

        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(!viewCreated) {
            viewCreated = true;
            viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
            // Shown before the request starts, so it is visible while the request runs.
            loadingDialog.show();
            NotificationViewModel model = viewModel;
            // The request runs on the io scheduler. The mapper and both callbacks run on the main
            // thread because they follow observeOn. The callbacks go through the view model, which
            // posts either the list or null to notificationsLiveData.
            model.repository.userApi.getNotifications().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .map(new NotificationResponseMapper(model))
                    .subscribe(entries -> model.onNotificationsLoaded((List) entries), error -> model.onLoadError((Throwable) error));

            binding.mainList.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter shares the notifications list. It also gets the activity rather than the
            // wrapped context, a navigator bound to this fragment, and appConfig.
            adapter = new NotificationAdapter(getActivity(), notifications, new FragmentNavigator(this), appConfig);
            binding.mainList.setAdapter(adapter);
            binding.mainList.addOnScrollListener(new NotificationScrollListener(this));

            // Registered after the request is started. LiveData passes its latest value to an
            // observer when it becomes active, so a result posted earlier is still received. It is
            // registered once, so it is bound to the fragment, which keeps its view, and not to
            // one view's lifecycle.
            viewModel.notificationsLiveData.observe(this, new NotificationListObserver(this));
        }
    }
}
