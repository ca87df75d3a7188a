/*
 * Looks up every view of the inflated event layout once, by id, and keeps it in a final field, so
 * callers reach the views through fields instead of calling findViewById themselves. inflate
 * builds the layout and the binding in one step, while the constructor alone can wrap a root that
 * is already inflated. The four action icons are grouped in a nested ActionsBinding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aldelia.injustcpss.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the event screen (activity_event), as EventActivity and its observers use them.
 */
public final class EventDetailBinding {

    /** The event's actions: favourite, navigate (contact), save to calendar and share. */
    public static final class ActionsBinding {
        public final ImageView likeIcon;
        public final ImageView contact;
        public final ImageView save;
        public final ImageView share;

        /**
         * All four parameters are ImageViews, so arguments in the wrong order compile and bind the
         * wrong icon.
         */
        public ActionsBinding(ImageView likeIcon, ImageView contact, ImageView save, ImageView share) {
            this.likeIcon = likeIcon;
            this.contact = contact;
            this.save = save;
            this.share = share;
        }
    }

    public final View root;
    public final MaterialToolbar toolbar;
    public final View mediaContainer;
    public final ViewPager mediaPager;
    public final TextView mediaText;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView categoryLabel;
    public final TextView spaceNameView;
    public final LinearLayout sponsorsContainer;
    public final TextView sponsorsView;
    public final TextView speakersLabel;
    public final TextView speakersView;
    public final WebView webView;
    public final TextView descriptionLabel;
    public final TextView locationView;
    public final TextView seriesView;
    public final TextView spaceView;
    public final TextView hostView;
    public final TextView hostButton;
    public final TextView contactView;
    public final TextView contactPhoneView;
    public final TextView contactEmailView;
    public final TextView urlLabel;
    public final ActionsBinding actions;

    /**
     * Each lookup searches root's tree. An id that is not in the layout gives null, and a view of
     * a different class than the field throws ClassCastException here, when the binding is built.
     */
    public EventDetailBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        mediaContainer = root.findViewById(R.id.layout_media);
        mediaPager = root.findViewById(R.id.view_pager);
        mediaText = root.findViewById(R.id.txt_media);
        titleView = root.findViewById(R.id.txt_title);
        dateView = root.findViewById(R.id.txt_date);
        categoryLabel = root.findViewById(R.id.txt_category_label);
        spaceNameView = root.findViewById(R.id.txt_space_name);
        sponsorsContainer = root.findViewById(R.id.layout_sponsors);
        sponsorsView = root.findViewById(R.id.txt_sponsors);
        speakersLabel = root.findViewById(R.id.txt_speakers_label);
        speakersView = root.findViewById(R.id.txt_speakers);
        webView = root.findViewById(R.id.web_view);
        descriptionLabel = root.findViewById(R.id.txt_location_label);
        locationView = root.findViewById(R.id.txt_location);
        seriesView = root.findViewById(R.id.txt_series);
        spaceView = root.findViewById(R.id.txt_seminar);
        hostView = root.findViewById(R.id.txt_host);
        hostButton = root.findViewById(R.id.txt_host_email);
        contactView = root.findViewById(R.id.txt_contact);
        contactPhoneView = root.findViewById(R.id.txt_contact_phone);
        contactEmailView = root.findViewById(R.id.txt_contact_email);
        urlLabel = root.findViewById(R.id.txt_url);
        // The four ids map by position onto ActionsBinding's parameters, so reordering them here
        // swaps which field holds which icon.
        actions = new ActionsBinding(root.findViewById(R.id.img_like), root.findViewById(R.id.img_direction),
                root.findViewById(R.id.img_calender), root.findViewById(R.id.img_share));
    }

    /**
     * With a null parent and attachToRoot false, the view is attached nowhere and the layout
     * root's layout_ attributes are ignored; the caller must add binding.root to the screen
     * itself.
     */
    public static EventDetailBinding inflate(LayoutInflater inflater) {
        return new EventDetailBinding(inflater.inflate(R.layout.activity_event, null, false));
    }
}
