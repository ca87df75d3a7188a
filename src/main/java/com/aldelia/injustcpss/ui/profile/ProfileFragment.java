/*
 * Builds and runs the signed-in user's profile screen. onCreateView inflates the layout and
 * collects every required view into a ProfileBinding. It then sets layout direction, toolbar
 * colours and menu labels from SessionState and AdapterNotifier.appTexts, and creates a
 * WaitingDialog. onViewCreated attaches a click listener to each menu row, fills in name, email
 * and picture from UserSession, and observes ProfileViewModel.profileState with a
 * ProfileLogoutObserver. The binding field is only assigned in onCreateView, so bindUser and the
 * listeners rely on that having run first.
 */
package com.aldelia.injustcpss.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.swipe.SessionState;
import com.aldelia.injustcpss.data.entities.User;
import app.session.UserSession;
import com.aldelia.injustcpss.databinding.ProfileBinding;
import app.imageload.ImageRequestManager;
import i.g.a.z.waiting.WaitingDialog;
import app.profile.*;

import com.bumptech.glide.util.Preconditions;

import i.b.a.c_2;

public class ProfileFragment extends Hilt_ProfileFragment {

    /**
     * Null until onCreateView and replaced on each view recreation. bindUser dereferences it
     * without a check.
     */
    public ProfileBinding binding;
    /**
     * Created at the end of onCreateView with the injected context.
     */
    public WaitingDialog profileHelper;
    /**
     * Assigned in onViewCreated, after the user has been bound.
     */
    public ProfileViewModel viewModel;

    /**
     * A null user leaves every view as it is, so the layout's placeholders stay visible.
     */
    public final void bindUser(User user) {

        if (user != null) {
            // Examples: firstName "Ana" with lastName "Lee" gives "Ana Lee". "Ana" with a null
            // lastName gives "Ana". A null firstName with "Lee" gives " Lee", with a leading
            // space. Both null gives "".
            String title = "";
            if (user.firstName != null) title += user.firstName;
            if (user.lastName != null) title += " " + user.lastName;

            binding.txtUsername.setText(title);
            // TextView shows a null email as empty text.
            binding.txtEmail.setText(user.email);

            // A null or empty image path skips the load, so the image view keeps whatever it
            // showed before.
            if (user.image != null && (!user.image.equals(""))) {
                // The parts are joined as they are: a baseUrl B and an image "/a.png" give B +
                // "/v2/a.png". The image value therefore supplies its own leading slash.
                String imageUrl = SessionState.getInstance().baseUrl + "/v2" + user.image;
                com.bumptech.glide.manager.RequestManagerRetriever retriever = com.bumptech.glide.Glide.get(getContext()).getRequestManagerRetriever();
                // getContext is the injected wrapper, which is null before attach, and the check
                // fails with this message in that case.
                Preconditions.checkNotNull(getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
                // Off the main thread use an application-scoped request manager, else one tied to this fragment
                i.b.a.j_2 requestManager;
                if (com.bumptech.glide.util.Util.isOnBackgroundThread()) {
                    requestManager = (i.b.a.j_2) retriever.get(getContext().getApplicationContext());
                } else {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    // A fragment-scoped manager ties the load to this fragment's lifecycle.
                    requestManager = (i.b.a.j_2) retriever.get(this);
                }
                ((ImageRequestManager) requestManager).x(imageUrl).P().q(DrawableResources.profile).H(binding.imgProfile);
            }
        }
    }

    /**
     * Only request code 1 with RESULT_OK re-reads the session user and refreshes the header. Every
     * other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                User user = UserSession.getInstance().user;
                bindUser(user);
            }
        }
    }

    // Finds a required view or fails with the resource name of the missing id
    private static <T extends View> T requireView(View root, int id) {
        // The cast to T is unchecked, so asking for the wrong view type fails at the assignment in
        // the caller.
        T view = root.findViewById(id);
        if (view == null) {
            // The message names the missing id, for example "Missing required view with ID:
            // <package>:id/txt_email".
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Uses the fragment's own getLayoutInflater, which goes through onGetLayoutInflater and so
        // inflates with the wrapped context. attachToRoot is false because the fragment manager
        // adds the returned view to container itself.
        View root = getLayoutInflater().inflate(LayoutIds.fragment_profile, container, false);

        // Each lookup throws on a missing id before the binding exists, so a layout lacking any
        // one view fails here instead of leaving a partial binding.
        CollapsingToolbarLayout collapsingToolBar = requireView(root, ViewIds.collapsingToolBar);
        ImageView imgProfile = requireView(root, ViewIds.img_profile);
        LinearLayout linearArchive = requireView(root, ViewIds.linear_archive);
        LinearLayout linearBuildings = requireView(root, ViewIds.linear_buildings);
        LinearLayout linearFollowing = requireView(root, ViewIds.linear_following);
        LinearLayout linearHelp = requireView(root, ViewIds.linear_help);
        LinearLayout linearLanguage = requireView(root, ViewIds.linear_language);
        LinearLayout linearLogout = requireView(root, ViewIds.linear_logout);
        LinearLayout linearMemberships = requireView(root, ViewIds.linear_memberships);
        LinearLayout linearNotifications = requireView(root, ViewIds.linear_notifications);
        LinearLayout linearPrivacy = requireView(root, ViewIds.linear_privacy);
        LinearLayout linearProfile = requireView(root, ViewIds.linear_profile);
        LinearLayout linearSettings = requireView(root, ViewIds.linear_settings);
        LinearLayout linearSettings1 = requireView(root, ViewIds.linear_settings1);
        LinearLayout linearSettings2 = requireView(root, ViewIds.linear_settings2);
        LinearLayout linearSettings3 = requireView(root, ViewIds.linear_settings3);
        LinearLayout linearSettings4 = requireView(root, ViewIds.linear_settings4);
        LinearLayout linearSpaces = requireView(root, ViewIds.linear_spaces);
        LinearLayout linearTerms = requireView(root, ViewIds.linear_terms);
        MaterialToolbar topAppBar = requireView(root, ViewIds.topAppBar);
        TextView txtArchive = requireView(root, ViewIds.txt_archive);
        TextView txtBuildings = requireView(root, ViewIds.txt_buildings);
        TextView txtEmail = requireView(root, ViewIds.txt_email);
        TextView txtFollowing = requireView(root, ViewIds.txt_following);
        TextView txtHelp = requireView(root, ViewIds.txt_help);
        TextView txtLanguage = requireView(root, ViewIds.txt_language);
        TextView txtLogout = requireView(root, ViewIds.txt_logout);
        TextView txtMembership = requireView(root, ViewIds.txt_membership);
        TextView txtNotifications = requireView(root, ViewIds.txt_notifications);
        TextView txtPrivacy = requireView(root, ViewIds.txt_privacy);
        TextView txtSettings = requireView(root, ViewIds.txt_settings);
        TextView txtSpaces = requireView(root, ViewIds.txt_spaces);
        TextView txtTerms = requireView(root, ViewIds.txt_terms);
        TextView txtUsername = requireView(root, ViewIds.txt_username);

        // The root must be a CoordinatorLayout or the cast throws. The arguments are positional,
        // so their order has to follow the constructor's parameter order.
        this.binding = new ProfileBinding((CoordinatorLayout) root, collapsingToolBar,
                imgProfile, linearArchive, linearBuildings, linearFollowing,
                linearHelp, linearLanguage, linearLogout, linearMemberships,
                linearNotifications, linearPrivacy, linearProfile, linearSettings,
                linearSettings1, linearSettings2, linearSettings3, linearSettings4,
                linearSpaces, linearTerms, topAppBar, txtArchive,
                txtBuildings, txtEmail, txtFollowing, txtHelp, txtLanguage,
                txtLogout, txtMembership, txtNotifications, txtPrivacy, txtSettings,
                txtSpaces, txtTerms, txtUsername);

        // Only the exact direction "ltr" takes the left-to-right branch. Any other value sets the
        // toolbar to RTL and loads the font, and a null direction throws NullPointerException.
        if (SessionState.getInstance().direction.equals("ltr")) {

            // Thirteen rows are forced to LTR. linearSettings1 to linearSettings4 and the toolbar
            // keep the layout's direction, and the default typeface stays in place.
            binding.linearProfile.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearFollowing.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearMemberships.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearNotifications.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            binding.linearBuildings.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearArchive.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearSpaces.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearSettings.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            binding.linearHelp.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearLogout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearTerms.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linearPrivacy.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            binding.linearLanguage.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {

            // Only the toolbar is flipped in this branch; the menu rows keep the layout's
            // direction.
            binding.topAppBar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            // The font is read from the app's assets on every onCreateView. createFromAsset throws
            // if the file is absent.
            Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile_Bold.ttf");
            binding.collapsingToolBar.setCollapsedTitleTypeface(face);
            binding.collapsingToolBar.setExpandedTitleTypeface(face);
        }

        // The title comes from the shared appTexts object rather than string resources, so it
        // follows whatever texts were loaded there.
        binding.topAppBar.setTitle(AdapterNotifier.appTexts.profileTitle);
        // themeColor is passed as the colour int to all three setters, so the toolbar and both
        // collapsing states share one colour.
        binding.topAppBar.setTitleTextColor(SessionState.getInstance().themeColor);
        binding.collapsingToolBar.setCollapsedTitleTextColor(SessionState.getInstance().themeColor);
        binding.collapsingToolBar.setExpandedTitleColor(SessionState.getInstance().themeColor);
        // Only the collapsed title is centred; the expanded title keeps the layout's gravity.
        binding.collapsingToolBar.setCollapsedTitleGravity(Gravity.CENTER);


        // Each label is set from appTexts, so the menu shows the texts loaded at runtime instead
        // of the layout's own strings.
        binding.txtFollowing.setText(AdapterNotifier.appTexts.followingText);
        binding.txtMembership.setText(AdapterNotifier.appTexts.membershipText);
        binding.txtNotifications.setText(AdapterNotifier.appTexts.notificationsText);
        binding.txtArchive.setText(AdapterNotifier.appTexts.archiveText);
        binding.txtBuildings.setText(AdapterNotifier.appTexts.buildingsText);
        binding.txtSpaces.setText(AdapterNotifier.appTexts.spacesText);
        binding.txtSettings.setText(AdapterNotifier.appTexts.settingsText);
        binding.txtHelp.setText(AdapterNotifier.appTexts.helpText);
        binding.txtTerms.setText(AdapterNotifier.appTexts.termsText);
        binding.txtPrivacy.setText(AdapterNotifier.appTexts.privacyText);
        binding.txtLogout.setText(AdapterNotifier.appTexts.logoutText);
        binding.txtLanguage.setText(AdapterNotifier.appTexts.languageText);

        // Built on getContext, so it also uses the wrapped context.
        profileHelper = new WaitingDialog(getContext());

        // rootView is the same inflated root that the binding was built from.
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each listener receives this fragment, giving it access to binding, profileHelper and
        // viewModel.
        binding.linearProfile.setOnClickListener(new ProfileUserClickListener(this));
        binding.linearFollowing.setOnClickListener(new ProfileFollowingsClickListener(this));
        binding.linearMemberships.setOnClickListener(new ProfileMembershipsClickListener(this));
        binding.linearNotifications.setOnClickListener(new ProfileSubscriptionClickListener(this));

        binding.linearArchive.setOnClickListener(new ProfileArchiveClickListener(this));
        binding.linearBuildings.setOnClickListener(new ProfileBuildingsClickListener(this));
        binding.linearSpaces.setOnClickListener(new ProfileSpacesClickListener(this));
        binding.linearSettings.setOnClickListener(new ProfileSettingsClickListener(this));

        binding.linearHelp.setOnClickListener(new ProfileSupportClickListener(this));
        binding.linearTerms.setOnClickListener(new ProfileHelpClickListener(this));
        binding.linearPrivacy.setOnClickListener(new ProfileLogoutClickListener(this));
        binding.linearLanguage.setOnClickListener(new ProfileLanguageClickListener(this));
        binding.linearLogout.setOnClickListener(new ProfileRefreshClickListener(this));

        // Fills the header from the current session before observing, and a null user keeps the
        // placeholders.
        bindUser(UserSession.getInstance().user);

        // ViewModelProvider(this) scopes the view model to the fragment, so it survives view
        // recreation. It takes the fragment's default factory, which is the override in the parent
        // class. That factory is needed because ProfileViewModel has no no-argument constructor.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        // This stops observers from piling up when the view is recreated.
        viewModel.profileState.observe(getViewLifecycleOwner(), new ProfileLogoutObserver(this));
    }
}
