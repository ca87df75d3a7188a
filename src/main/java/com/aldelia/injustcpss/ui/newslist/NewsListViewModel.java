/*
 * Loads one page of news for a space and publishes it on newsLiveData as a list of MetaData.
 * loadNews picks a repository on its first useful call and runs the request on the io scheduler.
 * It converts the response in map and sets the result on the main thread. lastNewsId carries the
 * paging cursor between calls, so each call asks for the page after the previous one.
 */
package com.aldelia.injustcpss.ui.newslist;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.aldelia.injustcpss.data.entities.MetaData;

import repository.ProxyRepository;
import repository.AlternateRepository;
import repository.BaseRepository;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.data.response.NewsListResponse;

public class NewsListViewModel extends ViewModel {

    //repository
    public AlternateRepository smallSpaceRepository;
    public ProxyRepository torvoVexRepository;
    public BaseRepository repository;

    //status
    public String lastNewsId = null;
    public int pageSize = 50;

    //data
    public MutableLiveData<ArrayList<MetaData>> newsLiveData = new MutableLiveData<>();

    @ViewModelInject
    public NewsListViewModel(AlternateRepository smallSpaceRepository, ProxyRepository torvoVexRepository) {
        super();
        this.smallSpaceRepository = smallSpaceRepository;
        this.torvoVexRepository = torvoVexRepository;
    }

    public void loadNews(String spaceType, int spaceId) {
        // The repository is chosen once. A later call with a different spaceType still uses the
        // first choice.
        if(repository == null) {
            if(spaceType != null) {
                if(spaceType.equals("torvoVex")) {
                    repository = torvoVexRepository;
                } else if(spaceType.equals("smallSpace")) {
                    repository = smallSpaceRepository;
                }
            }
        }
        // With no repository, because spaceType is null or unknown, no request is made and
        // newsLiveData is not changed.
        if(repository != null) {
            // Example: the first call sends lastNewsId null and pageSize 50. If 50 items come
            // back, the next call sends the fiftieth item's publishDate.
            repository.loadList(spaceId, lastNewsId, pageSize).subscribeOn(Schedulers.io()).map(new Function<NewsListResponse, ArrayList<MetaData>>() {

                @Override
                public ArrayList<MetaData> apply(NewsListResponse listResponse) throws Exception {
                    ArrayList<MetaData> dataList = null;
                    // A null response or any status other than "OK" yields a null list, which
                    // observers receive the same way as an error.
                    if(listResponse != null) {
                        if(listResponse.status.equals("OK")) {
                            dataList = new ArrayList<>();
                            for(int i = 0; i < listResponse.result.size(); i++) {
                                MetaData metaData = new MetaData(4);
                                metaData.setNews(listResponse.result.get(i));
                                dataList.add(metaData);
                            }

                            // The next page starts after the last item's publish date. An empty page
                            // leaves the cursor unchanged, so the next call requests the same page again.
                            if(dataList.size() != 0) {
                                lastNewsId = dataList.get(dataList.size() - 1).news.publishDate;
                            }
                        }
                    }
                    return dataList;
                }

            }).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                    newsLiveData.setValue(list);
                    }, error -> {
                            // Any error in the request or in map ends as null on the LiveData, so
                            // observers must handle null.
                            newsLiveData.setValue(null);
                    });
        }


    }

}
