package com.aldelia.injustcpss.ui.news;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.model.news.NewsArticle;
import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class NewsActivityTest {

    /** Opened as a notification opens it (only the id in the "news" extra): the article is loaded from the server. */
    @Test
    public void loadsTheArticleByIdAndShowsItsTitle() {
        AccountScreens.login("user@example.com");
        NewsArticle news = new NewsArticle();
        news.id = 3;
        NewsActivity screen = AccountScreens.open(NewsActivity.class, "news", news);

        AccountScreens.waitUntil(() -> screen.binding.txtTitle.getText().length() > 0);
        assertEquals("Library extends opening hours", screen.binding.txtTitle.getText().toString());
    }
}
