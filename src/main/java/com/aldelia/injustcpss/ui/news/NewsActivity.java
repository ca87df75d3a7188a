/*
 * Shows one news article whose id comes in the "news" intent extra. onCreate builds the views and
 * wires the toolbar, favourite, share and layout listeners. It observes NewsViewModel's article,
 * favourite and outcome data, then asks the model to load the article. The other methods are
 * helpers that fill the media pager, the HTML body, the tags and the sources, or finish the screen
 * and set its result.
 */
package com.aldelia.injustcpss.ui.news;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.news.NewsArticle;
import app.model.news.NewsMedia;
import app.model.news.NewsTag;
import app.news.ui.ContentWidthListener;
import app.news.ui.FavoriteClickListener;
import app.news.ui.NavigationClickListener;
import app.news.ui.NewsActivityBase;
import app.news.ui.NewsArticleObserver;
import app.news.ui.NewsLikeObserver;
import app.news.ui.NewsPagerAdapter;
import app.news.ui.ResultObserver;
import app.news.ui.ShareClickListener;
import app.ui.binding2.NewsDetailBinding;
import androidx.lifecycle.ViewModelProvider;
import i.g.a.z.waiting.WaitingDialog;

/**
 * A news article: media pager, title, date, authors, body, contact, links, tags and sources, with
 * favourite and share. The "news" extra may carry only the id: the article is loaded by id.
 */
public class NewsActivity extends NewsActivityBase {

    public NewsDetailBinding binding;
    public NewsViewModel viewModel;
    public NewsArticle news;
    public WaitingDialog loadingDialog;
    public int contentWidth;
    /**
     * Starts false.
     */
    public boolean contentWidthSet = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        loadingDialog = new WaitingDialog(this);
        // Scoped to the activity, so the loaded article survives a configuration change.
        viewModel = new ViewModelProvider(this).get(NewsViewModel.class);

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        binding.layoutLike.imgLike.setOnClickListener(new FavoriteClickListener(this));
        binding.layoutLike.imgShare.setOnClickListener(new ShareClickListener(this));
        binding.layoutContent.addOnLayoutChangeListener(new ContentWidthListener(this));

        viewModel.article.observe(this, new NewsArticleObserver(this));
        viewModel.favorite.observe(this, new NewsLikeObserver(this));
        viewModel.result.observe(this, new ResultObserver(this));

        NewsArticle extra = (NewsArticle) getIntent().getSerializableExtra("news");
        // Without an extra or an id nothing is loaded, and the waiting dialog is never shown.
        if (extra != null && extra.id != null) {
            loadingDialog.show();
            viewModel.loadNews(String.valueOf(extra.id));
        }
    }

    public void setupMedia(ArrayList<NewsMedia> media) {
        binding.viewPager.setAdapter(new NewsPagerAdapter(this, media));
    }

    /** The article body with its images kept within the content width. */
    public String prepareHtml(String body) {
        // The CSS rule is prepended to the body. Example: "<p>x</p>" becomes the style block
        // followed by "<p>x</p>". Images are then capped at the content width, and their height
        // scales with them.
        return "<style>img{max-width:100%;height:auto;}</style>" + body;
    }

    public void setupTags(List<NewsTag> tags) {
        // Clearing first means a second call replaces the tags instead of appending to them.
        binding.layoutTags.removeAllViews();
        for (NewsTag tag : tags) {
            TextView view = new TextView(this);
            // 16 pixels of right padding keep neighbouring tags apart.
            view.setPadding(0, 0, 16, 0);
            view.setText(tag.tagValue);
            binding.layoutTags.addView(view);
        }
    }

    public void setupSources(String sources) {
        // The sources are HTML; compact mode separates block elements with single line breaks.
        binding.txtSources.setText(Html.fromHtml(sources, Html.FROM_HTML_MODE_COMPACT));
        binding.txtSources.setVisibility(View.VISIBLE);
    }

    public static void onNavigationClick(NewsActivity activity) {
        activity.finish();
    }

    /** A favourite change was saved: the caller's lists are out of date. */
    public static void onActionSuccess(NewsActivity activity) {
        // Only the result is set; it reaches the caller when this activity finishes.
        activity.setResult(Activity.RESULT_OK);
    }
}
