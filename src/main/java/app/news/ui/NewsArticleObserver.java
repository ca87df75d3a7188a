/*
 * Renders a loaded news article into NewsActivity's views each time the observed value changes. It
 * stores the article on the activity, then fills media, title, date, authors, body HTML, first
 * contact, like icon, external link, tags, related links and sources, and finally hides the
 * loading dialog. Each section runs only when its data is present, so absent parts keep their
 * current visibility. An exception inside rendering is printed and swallowed, which skips the
 * sections after it but still hides the dialog. Clickable entries get UrlClickListener or
 * EmailClickListener instances built from the article's values.
 */
package app.news.ui;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.aldelia.injustcpss.ui.news.NewsActivity;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;

import app.model.news.NewsArticle;
import app.model.news.NewsMedia;
import app.model.news.NewsTeaserImage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NewsArticleObserver implements androidx.lifecycle.Observer<NewsArticle> {
    public final NewsActivity activity;

    public NewsArticleObserver(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(NewsArticle newsArticle) {
        // A null article changes nothing, including the loading dialog.
        if (newsArticle != null) {
            // Stored before any rendering, so FavoriteClickListener and ShareClickListener act on
            // this article even if a later section throws.
            activity.news = newsArticle;
            try {
                if(newsArticle.newsMedia != null) {
                    // This inner try keeps a failed teaser copy from skipping setupMedia below.
                    try {
                        // An empty media list with at least one teaser image gets the first teaser
                        // image copied field by field into a new NewsMedia. Example: zero media
                        // and three teaser images give a one-item list holding teaser image 0.
                        if (newsArticle.newsMedia.size() == 0 && newsArticle.newsTeaserImages != null && newsArticle.newsTeaserImages.size() != 0) {
                            NewsMedia newsMedia = new NewsMedia();
                            NewsTeaserImage image = newsArticle.newsTeaserImages.get(0);
                            newsMedia.id = image.id;
                            newsMedia.altText = image.altText;
                            newsMedia.caption = image.caption;
                            newsMedia.createdAt = image.createdAt;
                            newsMedia.filename = image.filename;
                            newsMedia.filesize = image.filesize;
                            newsMedia.newsId = image.newsId;
                            newsMedia.photoCredit = image.photoCredit;
                            newsMedia.url = image.url;
                            newsMedia.updatedAt = image.updatedAt;
                            newsArticle.newsMedia.add(newsMedia);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The cast requires newsMedia to be an ArrayList at runtime; any other List
                    // type throws here and every later section is skipped.
                    activity.setupMedia((ArrayList<NewsMedia>) newsArticle.newsMedia);
                }

                if(newsArticle.title != null) {
                    // The title is parsed as HTML in compact mode and converted to plain text, so
                    // tags are dropped and entities such as &amp; become characters.
                    String description = String.valueOf(Html.fromHtml(newsArticle.title, Html.FROM_HTML_MODE_COMPACT));
                    activity.binding.txtTitle.setText(description);
                }

                // Only a config language of "fa" takes this branch. Without a config, the "MMMM
                // dd, yyyy" pattern below is used.
                if(activity.config != null && activity.config.lang.equals("fa")) {
                    // Only in this branch does a missing date hide the date view; the other branch
                    // leaves the view untouched.
                    if(newsArticle.publishDate == null) {
                        activity.binding.txtDate.setVisibility(View.GONE);
                    } else {
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
                        // publishDate holds seconds as text, and appending "000" multiplies it by
                        // 1000 to give the milliseconds Date expects. Example: "60" becomes 60000,
                        // one minute.
                        Date d = new Date(Long.parseLong(newsArticle.publishDate + "000"));

                        u.a.a.a date = new u.a.a.a(Long.valueOf(d.getTime()));

                        u.a.a.b pdformater1 = new u.a.a.b("j F Y");
                        String PersianDate = pdformater1.a(date);

                        activity.binding.txtDate.setText(PersianDate);
                    }


                } else {
                    if(newsArticle.publishDate != null) {
                        // Month names follow the default locale, and dd always gives two digits.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                        Date d = new Date(Long.parseLong(newsArticle.publishDate + "000"));
                        String date = simpleDateFormat.format(d);
                        activity.binding.txtDate.setText(date);
                    }
                }



                // Names are joined with " , " between them but not after the last. Example:
                // writers A B and C D give "Authors: A B , C D".
                if (newsArticle.newsWriters != null && newsArticle.newsWriters.size() != 0) {
                    String authors = "Authors: ";

                    // The configured label replaces the fallback only when a config exists.
                    if(activity.config != null) {
                        authors = activity.config.appTexts.authorsLabel + ": ";
                    }
                    for (int i = 0; i < newsArticle.newsWriters.size(); i++) {
                        authors += newsArticle.newsWriters.get(i).givenName + " " +  newsArticle.newsWriters.get(i).surname;
                        if(i < newsArticle.newsWriters.size() - 1)
                            authors += " , ";
                    }

                    activity.binding.txtAuthors.setText(authors);
                }

                if (newsArticle.body != null) {
                    // File-URL access from JavaScript is turned off here while JavaScript itself
                    // is turned on for the body.
                    activity.binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    activity.binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
                    activity.binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    activity.binding.webView.getSettings().setJavaScriptEnabled(true);


                    // prepareHtml's output is wrapped in a body with zero margin and padding, so
                    // the web view adds no default spacing around the content.
                    String mainDiv = "<body style=\"margin: 0; padding: 0\">" + activity.prepareHtml(newsArticle.body);
                    mainDiv += "</body>";

                    activity.binding.webView.loadDataWithBaseURL("file:///android_asset/", mainDiv, "text/html", "UTF-8", null);
                }


                // Only the first contact is rendered, even when the list holds several.
                if (newsArticle.newsContacts != null && newsArticle.newsContacts.size() != 0) {
                    activity.binding.txtContactLabel.setVisibility(View.VISIBLE);
                    activity.binding.txtContactLabel.setText((activity.config != null ? activity.config.appTexts.contactLabel : "Contact") + ": ");

                    if(newsArticle.newsContacts.get(0).title != null) {
                        activity.binding.txtContactName.setText(newsArticle.newsContacts.get(0).title);


                    }

                    final String url, email, subject;

                    // Empty strings count as absent, so an empty URL or email leaves its view's
                    // visibility unchanged.
                    if(newsArticle.newsContacts.get(0).url != null && !newsArticle.newsContacts.get(0).url.equals("")) {
                        url = newsArticle.newsContacts.get(0).url;

                        activity.binding.txtContactUrl.setText(url);
                        activity.binding.txtContactUrl.setVisibility(View.VISIBLE);
                        activity.binding.txtContactUrl.setOnClickListener(new UrlClickListener(activity, url));


                    }

                    if(newsArticle.newsContacts.get(0).email != null && !newsArticle.newsContacts.get(0).email.equals("")) {
                        email = newsArticle.newsContacts.get(0).email;
                        // The article title becomes the email subject as it stands, without the
                        // HTML parsing applied to the title view.
                        subject = newsArticle.title;

                        activity.binding.txtContactEmail.setText(email);
                        activity.binding.txtContactEmail.setVisibility(View.VISIBLE);
                        activity.binding.txtContactEmail.setOnClickListener(new EmailClickListener(activity, email, subject));


                    }
                }


                // The image tag mirrors the favorite state, with the same values NewsLikeObserver
                // sets.
                if(newsArticle.favorite) {

                    activity.binding.layoutLike.imgLike.setImageResource(DrawableResources.ic_like_fill);
                    activity.binding.layoutLike.imgLike.setTag(true);
                    } else {
                    activity.binding.layoutLike.imgLike.setImageResource(DrawableResources.ic_like);
                    activity.binding.layoutLike.imgLike.setTag(false);
                    }

                // The button is shown, and opens the URL through UrlClickListener, only for a
                // non-empty external URL.
                if(newsArticle.externalUrl != null && !newsArticle.externalUrl.equals("")) {
                    String externalUrl = newsArticle.externalUrl;

                    activity.binding.btnExternalLink.setVisibility(View.VISIBLE);
                    activity.binding.btnExternalLink.setOnClickListener(new UrlClickListener(activity, externalUrl));
                 }


                if (newsArticle.newsTags != null && newsArticle.newsTags.size() != 0) {

                    String title = "Tags: ";

                    // Same label rule as the authors: the config text with ": " replaces the
                    // fallback when a config exists, and setupTags fills layoutTags.
                    if(activity.config != null) {
                        title = activity.config.appTexts.tagsLabel + ": ";
                    }

                    activity.binding.txtTagsLabel.setText(title);
                    activity.binding.txtTagsLabel.setVisibility(View.VISIBLE);
                    activity.binding.layoutTags.setVisibility(View.VISIBLE);


                    activity.setupTags(newsArticle.newsTags);
                }

                if(newsArticle.newsRelatedLinks != null && newsArticle.newsRelatedLinks.size() != 0) {
                    // One row per related link, in list order. Each row's tag and click listener
                    // both carry that link's URL.
                    for(int i = 0; i < newsArticle.newsRelatedLinks.size(); i++) {
                        TextView tv = (TextView) activity.getLayoutInflater().inflate(LayoutIds.text_view_related_link, activity.binding.layoutRelatedLinks, false).findViewById(ViewIds.txt);
                        tv.setText(newsArticle.newsRelatedLinks.get(i).title);
                        tv.setTag(newsArticle.newsRelatedLinks.get(i).url);
                        tv.setOnClickListener(new UrlClickListener(activity, newsArticle.newsRelatedLinks.get(i).url));
                        activity.binding.layoutRelatedLinks.addView(tv);
                    }

                    activity.binding.txtRelatedLinksLabel.setText("Related Links: ");
                    activity.binding.txtRelatedLinksLabel.setVisibility(View.VISIBLE);
                    activity.binding.layoutRelatedLinks.setVisibility(View.VISIBLE);
                }


                // Sources arrive as a single string handed to setupSources, and the label follows
                // the config-or-fallback rule.
                if(newsArticle.sources != null && !newsArticle.sources.equals("")) {
                    String sources = newsArticle.sources;

                    activity.binding.txtSourcesLabel.setText((activity.config != null ? activity.config.appTexts.sourcesLabel : "Sources") +":");
                    activity.binding.txtSourcesLabel.setVisibility(View.VISIBLE);

                    activity.setupSources(sources);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            // Reached after full rendering or after a swallowed exception, so the dialog is hidden
            // either way once a non-null article arrives.
            if(activity.loadingDialog != null)
                activity.loadingDialog.hide();
        }
    }
}
