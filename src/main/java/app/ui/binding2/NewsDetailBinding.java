/*
 * Finds the article screen's views by id once, under one root view, and keeps them as final fields
 * so code filling the screen reads fields instead of searching the tree. The constructor does
 * every lookup from whatever root it receives. inflate first builds that root from the
 * activity_news layout, then calls the constructor. The like and share images are grouped in the
 * nested holder. Every field is final and set only in the constructor, so a view added or replaced
 * in the tree later is not picked up.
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
 * The views of the news article screen (activity_news), as NewsActivity and its observers use them.
 */
public final class NewsDetailBinding {

    /** The like and share buttons of the article. */
    public static final class LikeBinding {
        public final ImageView imgLike;
        public final ImageView imgShare;

        public LikeBinding(ImageView imgLike, ImageView imgShare) {
            this.imgLike = imgLike;
            this.imgShare = imgShare;
        }
    }

    /**
     * The view every lookup starts from. When it comes from inflate, it is the layout's top view
     * and is not yet attached to any parent.
     */
    public final View root;
    public final MaterialToolbar toolbar;
    public final ViewPager viewPager;
    public final LinearLayout layoutContent;
    public final TextView txtTitle;
    public final TextView txtDate;
    public final TextView txtAuthors;
    public final WebView webView;
    public final TextView txtContactLabel;
    public final TextView txtContactName;
    public final TextView txtContactUrl;
    public final TextView txtContactEmail;
    public final View btnExternalLink;
    public final TextView txtTagsLabel;
    public final LinearLayout layoutTags;
    public final TextView txtRelatedLinksLabel;
    public final LinearLayout layoutRelatedLinks;
    public final TextView txtSourcesLabel;
    public final TextView txtSources;
    public final LikeBinding layoutLike;

    public NewsDetailBinding(View root) {
        this.root = root;
        // findViewById searches the root and its descendants and returns null when the id is
        // absent, so a missing view leaves its field null instead of failing here. The result is
        // cast to the field's type, which throws ClassCastException if the layout uses another
        // view type.
        toolbar = root.findViewById(R.id.toolbar);
        viewPager = root.findViewById(R.id.view_pager);
        layoutContent = root.findViewById(R.id.layout_content);
        txtTitle = root.findViewById(R.id.txt_title);
        txtDate = root.findViewById(R.id.txt_date);
        txtAuthors = root.findViewById(R.id.txt_authors);
        webView = root.findViewById(R.id.web_view);
        txtContactLabel = root.findViewById(R.id.txt_contact_label);
        txtContactName = root.findViewById(R.id.txt_contact_name);
        txtContactUrl = root.findViewById(R.id.txt_contact_url);
        txtContactEmail = root.findViewById(R.id.txt_contact_email);
        btnExternalLink = root.findViewById(R.id.btn_external_link);
        txtTagsLabel = root.findViewById(R.id.txt_tags_label);
        layoutTags = root.findViewById(R.id.layout_tags);
        txtRelatedLinksLabel = root.findViewById(R.id.txt_related_links_label);
        layoutRelatedLinks = root.findViewById(R.id.layout_related_links);
        txtSourcesLabel = root.findViewById(R.id.txt_sources_label);
        txtSources = root.findViewById(R.id.txt_sources);
        // Both images are searched under the same root as every other field, so if an id occurs
        // twice in the tree, the first match found is the one kept.
        layoutLike = new LikeBinding(root.findViewById(R.id.img_like), root.findViewById(R.id.img_share));
    }

    public static NewsDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the top view unattached, and its layout_
        // attributes are not turned into LayoutParams because there is no parent to build them.
        // The caller must attach the root itself.
        return new NewsDetailBinding(inflater.inflate(R.layout.activity_news, null, false));
    }
}
