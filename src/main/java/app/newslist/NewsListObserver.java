/*
 * LiveData observer that appends each non-empty batch of news items to the fragment's list and
 * refreshes the whole adapter; an empty or null batch sets pendingRefresh, which stops
 * NewsListScrollListener from requesting more.
 */
package app.newslist;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.newslist.NewsListFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class NewsListObserver implements Observer {
    public final NewsListFragment fragment;

    public NewsListObserver(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList<MetaData> items = (ArrayList<MetaData>) o;

        if (items == null || items.size() == 0)
            fragment.pendingRefresh = true;
        else {
            fragment.metaDataList.addAll(items);
            fragment.adapter.notifyDataSetChanged();
        }

        // Clearing loaded lets the scroll listener send its next request.
        fragment.loaded = false;
    }
}
