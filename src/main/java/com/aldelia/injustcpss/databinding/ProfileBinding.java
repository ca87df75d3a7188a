/*
 * Holds typed references to the profile screen's views. Code can then reach each view through a
 * field instead of looking it up by id. The constructor only stores its arguments: it does no
 * lookup, inflation or checking, so the caller must pass views it has already found, in parameter
 * order. All fields are final, so the set of views is fixed for the object's life.
 */
package com.aldelia.injustcpss.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** Views of the profile tab (layout fragment_profile), in the order ProfileFragment passes them. */
public final class ProfileBinding {
    /**
     * The outermost view, and the only field typed as a CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;
    public final CollapsingToolbarLayout collapsingToolBar;
    public final ImageView imgProfile;
    /**
     * The LinearLayout fields run from here through linearTerms. The label fields do not pair one
     * to one with them. linearProfile and linearSettings1 to linearSettings4 have no txt field of
     * their own. txtEmail and txtUsername have no container field. linearMemberships pairs with
     * txtMembership, whose name has no s.
     */
    public final LinearLayout linearArchive;
    public final LinearLayout linearBuildings;
    public final LinearLayout linearFollowing;
    public final LinearLayout linearHelp;
    public final LinearLayout linearLanguage;
    public final LinearLayout linearLogout;
    public final LinearLayout linearMemberships;
    public final LinearLayout linearNotifications;
    public final LinearLayout linearPrivacy;
    public final LinearLayout linearProfile;
    public final LinearLayout linearSettings;
    /**
     * linearSettings1 to linearSettings4 are four separate views, distinct from linearSettings.
     */
    public final LinearLayout linearSettings1;
    public final LinearLayout linearSettings2;
    public final LinearLayout linearSettings3;
    public final LinearLayout linearSettings4;
    public final LinearLayout linearSpaces;
    public final LinearLayout linearTerms;
    public final MaterialToolbar topAppBar;
    /**
     * The TextView fields run from here through txtUsername, fourteen in all.
     */
    public final TextView txtArchive;
    public final TextView txtBuildings;
    public final TextView txtEmail;
    public final TextView txtFollowing;
    public final TextView txtHelp;
    public final TextView txtLanguage;
    public final TextView txtLogout;
    public final TextView txtMembership;
    public final TextView txtNotifications;
    public final TextView txtPrivacy;
    public final TextView txtSettings;
    public final TextView txtSpaces;
    public final TextView txtTerms;
    public final TextView txtUsername;

    /**
     * Most parameters share a type: seventeen LinearLayouts in a row, then fourteen TextViews.
     * Swapping two of the same type still compiles but binds the wrong view, so each argument must
     * follow the field order.
     */
    public ProfileBinding(CoordinatorLayout rootView, CollapsingToolbarLayout collapsingToolBar, ImageView imgProfile, LinearLayout linearArchive, LinearLayout linearBuildings, LinearLayout linearFollowing, LinearLayout linearHelp, LinearLayout linearLanguage, LinearLayout linearLogout, LinearLayout linearMemberships, LinearLayout linearNotifications, LinearLayout linearPrivacy, LinearLayout linearProfile, LinearLayout linearSettings, LinearLayout linearSettings1, LinearLayout linearSettings2, LinearLayout linearSettings3, LinearLayout linearSettings4, LinearLayout linearSpaces, LinearLayout linearTerms, MaterialToolbar topAppBar, TextView txtArchive, TextView txtBuildings, TextView txtEmail, TextView txtFollowing, TextView txtHelp, TextView txtLanguage, TextView txtLogout, TextView txtMembership, TextView txtNotifications, TextView txtPrivacy, TextView txtSettings, TextView txtSpaces, TextView txtTerms, TextView txtUsername) {
        // Each reference is stored as given; a null argument stays null in its field.
        this.rootView = rootView;
        this.collapsingToolBar = collapsingToolBar;
        this.imgProfile = imgProfile;
        this.linearArchive = linearArchive;
        this.linearBuildings = linearBuildings;
        this.linearFollowing = linearFollowing;
        this.linearHelp = linearHelp;
        this.linearLanguage = linearLanguage;
        this.linearLogout = linearLogout;
        this.linearMemberships = linearMemberships;
        this.linearNotifications = linearNotifications;
        this.linearPrivacy = linearPrivacy;
        this.linearProfile = linearProfile;
        this.linearSettings = linearSettings;
        this.linearSettings1 = linearSettings1;
        this.linearSettings2 = linearSettings2;
        this.linearSettings3 = linearSettings3;
        this.linearSettings4 = linearSettings4;
        this.linearSpaces = linearSpaces;
        this.linearTerms = linearTerms;
        this.topAppBar = topAppBar;
        this.txtArchive = txtArchive;
        this.txtBuildings = txtBuildings;
        this.txtEmail = txtEmail;
        this.txtFollowing = txtFollowing;
        this.txtHelp = txtHelp;
        this.txtLanguage = txtLanguage;
        this.txtLogout = txtLogout;
        this.txtMembership = txtMembership;
        this.txtNotifications = txtNotifications;
        this.txtPrivacy = txtPrivacy;
        this.txtSettings = txtSettings;
        this.txtSpaces = txtSpaces;
        this.txtTerms = txtTerms;
        this.txtUsername = txtUsername;
    }
}
