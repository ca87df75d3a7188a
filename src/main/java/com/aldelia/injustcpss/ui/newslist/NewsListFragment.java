/*
 * Shows a scrolling list of news cards for one space. newInstance puts the space type and id into
 * the arguments, onCreate reads them, and onViewCreated passes them to the view model's loadNews.
 * The view, adapter, scroll listener and observer are built only on the first onViewCreated. When
 * the view is created again, the same binding root is returned and nothing is set up again. The
 * adapter is given metaDataList, and the view model's LiveData is observed with this fragment as
 * lifecycle owner.
 */
package com.aldelia.injustcpss.ui.newslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.ui.binding2.PlainListBinding;
import app.feed.cards.CardAdapter;
import app.newslist.NewsListObserver;
import app.newslist.NewsListItemListener;
import app.newslist.NewsListScrollListener;

import java.util.ArrayList;

public class NewsListFragment extends Hilt_NewsListFragment{

    public PlainListBinding binding;

    //data
    public NewsListViewModel viewModel;
    public CardAdapter adapter;
    public ArrayList<MetaData> metaDataList = new ArrayList<>();

    //navigation
    public String spaceType;
    public int spaceId;

    //status
    public boolean loaded = false;
    public boolean pendingRefresh = false;
    public boolean viewCreated = false;

    /**
     * The view model picks a repository only for "torvoVex" or "smallSpace". Any other spaceType
     * loads nothing.
     */
    public static NewsListFragment newInstance(String spaceType, int spaceId) {
        Bundle args = new Bundle();
        NewsListFragment fragment = new NewsListFragment();
        args.putString("spaceType", spaceType);
        args.putInt("spaceId", spaceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding outlives the destroyed view, so a repeated onCreateView returns the earlier root
        // instead of inflating a new one.
        if(!viewCreated) {
            // Uses the fragment's own getLayoutInflater rather than the inflater parameter.
            View root = getLayoutInflater().inflate(LayoutIds.fragment_news_list, container, false);
            RecyclerView recyclerView = root.findViewById(ViewIds.recyclerView);
            // Fails here with the resource name, instead of on a later null access of
            // binding.recyclerList.
            if(recyclerView == null) {
                String missingId = root.getResources().getResourceName(ViewIds.recyclerView);
                throw new NullPointerException("Missing required view with ID: "+ missingId);
            }
            binding = new PlainListBinding((FrameLayout) root, recyclerView);
        }

        return binding.rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBundle();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarded so the setup runs once; a second pass would add another scroll listener and
        // another observer and start another load.
        if(!viewCreated) {
            viewCreated  = true;
            viewModel = new ViewModelProvider(this).get(NewsListViewModel.class);
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CardAdapter(getContext(), metaDataList, new NewsListItemListener(this));
            binding.recyclerList.setAdapter(adapter);
            binding.recyclerList.addOnScrollListener(new NewsListScrollListener(this));
            // The owner is the fragment, not the view's lifecycle, which matches the once-only
            // registration.
            viewModel.newsLiveData.observe(this, new NewsListObserver(this));
            // spaceType and spaceId were filled by getBundle during onCreate. If the arguments
            // lacked them, spaceType is null and loadNews requests nothing.
            viewModel.loadNews(spaceType, spaceId);
            loaded = true;
        }
    }

    void getBundle() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            // Both keys must be present. If either is missing, the fields keep null and 0.
            if (bundle.containsKey("spaceType") && bundle.containsKey("spaceId")) {
                spaceType = bundle.getString("spaceType");
                spaceId = bundle.getInt("spaceId");
            }
        }
    }

    /**
     * Static entry point that lets other classes open an item through this fragment's
     * openMetaData.
     */
    public static void forwardNewsItem(NewsListFragment fragment, MetaData metaData) {
        fragment.openMetaData(metaData);
    }
}
