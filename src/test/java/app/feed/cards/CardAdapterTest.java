/*
 * Robolectric tests that bind one MetaData item through CardAdapter and read the resulting view
 * holder's texts and tags. setUp fills the SessionState singleton with an English left-to-right
 * language carrying "Today" and "Tomorrow" labels, a theme colour and a loopback base URL, and
 * only then builds the activity. bind wraps the item in a fresh adapter, creates the holder for
 * its view type in a throwaway parent and binds position 0. Event cards are built from UTC server
 * dates and news cards from epoch-second dates, and both are checked for their labels and
 * favourite tags.
 */
package app.feed.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.utils.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import app.event.model.Event;
import app.event.model.EventLocation;
import app.model.news.NewsArticle;
import app.model.news.NewsCategory;
import app.swipe.SessionState;

/** How the feed's cards show the server's news and events: texts, dates and the favourite state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardAdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        Language language = new Language();
        language.lang = "en";
        language.direction = "ltr";
        language.appTexts = new Language.AppTexts();
        language.appTexts.todayLabel = "Today";
        language.appTexts.tomorrowLabel = "Tomorrow";
        SessionState session = SessionState.getInstance();
        session.language = language;
        session.languageCode = "en";
        session.direction = "ltr";
        session.themeColor = Color.BLUE;
        session.baseUrl = "http://127.0.0.1:8765";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecyclerView.ViewHolder bind(MetaData item) {
        CardAdapter adapter = new CardAdapter(activity, new ArrayList<>(Arrays.asList(item)), null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    /** An event date as the server sends it. */
    private static String serverDate(long millis) {
        // In UTC the Z pattern letter writes the offset as +0000. Seconds are the finest unit, so
        // the milliseconds of the input are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * The event ends one hour (3,600,000 ms) after it starts and has one location. It is wrapped
     * in a MetaData built with 5, and bind picks its holder through getItemViewType.
     */
    private static MetaData eventCard(long start, boolean favorite) {
        Event event = new Event();
        event.id = 3;
        event.title = "Open day";
        event.startDate = serverDate(start);
        event.endDate = serverDate(start + 3600_000L);
        EventLocation place = new EventLocation();
        place.name = "Main hall";
        place.latitude = 35.7;
        place.longitude = 51.4;
        event.locations = new ArrayList<>(Arrays.asList(place));
        event.isFavorite = favorite;
        MetaData card = new MetaData(5);
        card.setEvent(event);
        return card;
    }

    @Test
    public void eventCardsSayTodayOrTheWeekdayWithTheTimeAndShowPlaceAndFavourite() {
        // Noon on the current local day. The milliseconds left in the calendar do not matter,
        // because serverDate drops them.
        java.util.Calendar noon = java.util.Calendar.getInstance();
        noon.set(java.util.Calendar.HOUR_OF_DAY, 12);
        noon.set(java.util.Calendar.MINUTE, 0);
        noon.set(java.util.Calendar.SECOND, 0);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");

        CardAdapter.EventViewHolder today = (CardAdapter.EventViewHolder) bind(eventCard(noon.getTimeInMillis(), true));
        // Noon today should read "Today" on one line and "12:00" on the next. A favourite event
        // tags its icon with the integer 1.
        assertEquals("Today\n" + time.format(noon.getTime()), today.binding.txtDate.getText().toString());
        assertEquals("Open day", today.binding.txtTitle.getText().toString());
        assertEquals("Main hall", today.binding.txtLocation.getText().toString());
        assertEquals(1, today.binding.eventToolbar.favIcon.getTag());

        // Three days ahead is not today, so the label becomes the weekday name over the time, and
        // an event that is not a favourite tags its icon with 0.
        noon.add(java.util.Calendar.DAY_OF_MONTH, 3);
        CardAdapter.EventViewHolder later = (CardAdapter.EventViewHolder) bind(eventCard(noon.getTimeInMillis(), false));
        assertEquals(new SimpleDateFormat("EEEE\nHH:mm").format(noon.getTime()), later.binding.txtDate.getText().toString());
        assertEquals(0, later.binding.eventToolbar.favIcon.getTag());
    }

    @Test
    public void newsCardsShowCategoriesSummaryPublishDateAndFavourite() {
        NewsArticle article = new NewsArticle();
        article.id = 1;
        // The expected title starts with "Library opens late", so the bold tags must be stripped.
        // startsWith allows for anything the view adds after the text.
        article.summary = "<b>Library</b> opens late";
        NewsCategory campus = new NewsCategory();
        campus.tagValue = "Campus";
        NewsCategory events = new NewsCategory();
        events.tagValue = "Events";
        article.newsCategories = new ArrayList<>(Arrays.asList(campus, events));
        // The value is in epoch seconds and is passed as a string. The expected date multiplies it
        // by 1000 to get milliseconds and formats it as year/month/day in the device zone.
        long published = 1_700_000_000L;
        article.publishDate = String.valueOf(published);
        article.favorite = true;
        MetaData card = new MetaData(4);
        card.setNews(article);

        CardAdapter.NewsViewHolder holder = (CardAdapter.NewsViewHolder) bind(card);

        // Category names are joined with a comma and a space, in list order.
        assertEquals("Campus, Events", holder.binding.type.getText().toString());
        assertTrue(holder.binding.title.getText().toString().startsWith("Library opens late"));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(published * 1000)), holder.binding.date.getText().toString());
        // The news favourite tag is Boolean.TRUE, while the event favourite tag is an Integer, so
        // each check uses its own type.
        assertEquals(Boolean.TRUE, holder.binding.toolbar.favButton.getTag());
    }
}
