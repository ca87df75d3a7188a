/*
 * Groups a coordinator-layout root with two images, a nested ContactInfoBinding, an info
 * container, a SocialActionsBinding for the follow, home and share icons, and seven text views.
 * Everything is passed to the constructor; nothing is inflated or looked up here.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ProfileScreenBinding {

    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final ImageView imgProfile;

    @NonNull public final ImageView imgProfileCircle;

    @NonNull public final ContactInfoBinding infoHeader;

    @NonNull public final LinearLayout infoContainer;

    /**
     * Named toolbar but typed SocialActionsBinding, so its icons are reached as toolbar.imgFollow,
     * toolbar.imgHome and toolbar.imgShare.
     */
    @NonNull public final SocialActionsBinding toolbar;

    @NonNull public final TextView txtLocation;

    @NonNull public final TextView txtName;

    @NonNull public final TextView txtTag;

    @NonNull public final TextView txtProfile;

    @NonNull public final TextView txtWebsite;

    @NonNull public final TextView txtJoined;

    @NonNull public final TextView txtStatus;

    /**
     * Takes nineteen views, including the app bar, collapsing layout and view pager, and has no
     * null checks. Callers must follow this exact order, for example passing txtProfile after
     * toolbar and before viewBack. Neighbouring TextView parameters would otherwise be swapped
     * without any error.
     */
    public ProfileScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull ImageView imgProfile,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull ImageView imgProfileCircle,
            @NonNull ContactInfoBinding infoHeader,
            @NonNull LinearLayout infoContainer,
            @NonNull TextView txtName,
            @NonNull TextView txtTag,
            @NonNull FrameLayout topContainer,
            @NonNull LinearLayout uploadContainer,
            @NonNull SocialActionsBinding toolbar,
            @NonNull TextView txtProfile,
            @NonNull TextView viewBack,
            @NonNull TextView txtLocation,
            @NonNull TextView txtWebsite,
            @NonNull TextView txtJoined,
            @NonNull TextView txtStatus,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imgProfile = imgProfile;
        this.imgProfileCircle = imgProfileCircle;
        this.infoHeader = infoHeader;
        this.infoContainer = infoContainer;
        this.txtName = txtName;
        this.txtTag = txtTag;
        this.toolbar = toolbar;
        this.txtProfile = txtProfile;
        this.txtLocation = txtLocation;
        this.txtWebsite = txtWebsite;
        this.txtJoined = txtJoined;
        this.txtStatus = txtStatus;
    }

}
