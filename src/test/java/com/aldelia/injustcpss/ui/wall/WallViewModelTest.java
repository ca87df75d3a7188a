/*
 * Checks WallViewModel's paging against the local server with a page size of 2. The first load
 * sets the cursor to the second article's publish date, and the next load returns two news items
 * that are new by id and older than it. loadEvents then yields event items with titles. The server
 * is started and Retrofit is built here rather than in a setup method.
 */
package com.aldelia.injustcpss.ui.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import api.FavoriteApi;
import api.FeedApi;
import app.di.NetworkModule;
import i.e.a.b.h.b.h_2;
import repository.FavoriteRepository;
import repository.FeedApiHolder;
import retrofit2.Retrofit;
import testing.LocalServer;

/** The wall's pages from the server: news in pages after the last article's date, and the events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WallViewModelTest {

    private static <T> T await(androidx.lifecycle.MutableLiveData<T> data) throws InterruptedException {
        // Up to 200 rounds of a 25 ms sleep and a main-looper idle, about five seconds; if nothing
        // arrived, null is returned.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        T value = data.getValue();
        // The live data is reset to null so the next await waits for a fresh value instead of
        // returning this one again.
        data.setValue(null);
        return value;
    }

    @Test
    public void wallPagesFollowTheLastArticleAndEventsArrive() throws Exception {
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule();
        Gson gson = module.createGson();
        Retrofit retrofit = h_2.m4(module, gson, context);
        WallViewModel viewModel = new WallViewModel(new FeedApiHolder(retrofit.create(FeedApi.class)),
                new FavoriteRepository(retrofit.create(FavoriteApi.class)));
        // With two items a page, the seeded feed spans several pages, e.g. two items and then two
        // more.
        viewModel.pageSize = 2;

        viewModel.loadWall();
        ArrayList<MetaData> first = await(viewModel.wallItems);
        assertNotNull(first);
        assertEquals(2, first.size());
        // The cursor for the next page is the last item's publishDate, here that of item 1 of 2.
        assertEquals(first.get(1).news.publishDate, viewModel.cursor);

        viewModel.loadWall();
        ArrayList<MetaData> second = await(viewModel.wallItems);
        assertEquals(2, second.size());
        Set<Integer> ids = new HashSet<>();
        for (MetaData item : first) {
            ids.add(item.news.id);
        }
        for (MetaData item : second) {
            assertEquals(4, item.type);
            assertFalse("page 2 repeats " + item.news.id, ids.contains(item.news.id));
            // Dates are parsed to long before comparing, so for example "999" counts as earlier
            // than "1000" even though it sorts after it as text.
            assertTrue(Long.parseLong(item.news.publishDate) < Long.parseLong(first.get(1).news.publishDate));
        }

        viewModel.loadEvents();
        ArrayList<MetaData> events = await(viewModel.eventItems);
        assertFalse(events.isEmpty());
        for (MetaData item : events) {
            assertEquals(5, item.type);
            assertNotNull(item.event.title);
        }
    }
}
