package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the text, image, tab and chip views of a profile detail screen, all supplied by the
 * caller.
 */
public final class ProfileDetailBinding {

    @NonNull public final TextView nameText;

    @NonNull public final TextView bioText;

    @NonNull public final TextView locationText;

    @NonNull public final TextView websiteText;

    @NonNull public final ImageView avatar;

    @NonNull public final TabLayout tabs;

    @NonNull public final LinearLayout infoContainer;

    @NonNull public final ChipGroup chipGroup;

    @NonNull public final TextView joinedText;

    @NonNull public final TextView statusText;

    @NonNull public final TextView infoText;

    @NonNull public final TextView noteText;

    /**
     * The parameter order differs from the field order: avatar follows the four text views, and
     * tabs, info container and chip group come before the last four text views. Nothing here
     * checks for null.
     */
    public ProfileDetailBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TextView nameText,
            @NonNull TextView bioText,
            @NonNull TextView locationText,
            @NonNull TextView websiteText,
            @NonNull ImageView avatar,
            @NonNull LinearLayout contentLayout,
            @NonNull TabLayout tabs,
            @NonNull LinearLayout infoContainer,
            @NonNull ChipGroup chipGroup,
            @NonNull TextView joinedText,
            @NonNull TextView statusText,
            @NonNull TextView infoText,
            @NonNull TextView noteText) {
        this.nameText = nameText;
        this.bioText = bioText;
        this.locationText = locationText;
        this.websiteText = websiteText;
        this.avatar = avatar;
        this.tabs = tabs;
        this.infoContainer = infoContainer;
        this.chipGroup = chipGroup;
        this.joinedText = joinedText;
        this.statusText = statusText;
        this.infoText = infoText;
        this.noteText = noteText;
    }
}
