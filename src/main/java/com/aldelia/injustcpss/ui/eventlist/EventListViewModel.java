/*
 * Loads pages of events for a space and publishes them as MetaData lists on the events LiveData.
 * The repository is picked once from the space type. Each page request runs on an IO thread, is
 * converted there, and is delivered on the main thread. Paging is keyed by cursor: each non-empty
 * page advances it to the start date of its last event, so the next loadEvents call asks for the
 * page after that one.
 */
package com.aldelia.injustcpss.ui.eventlist;

import repository.AlternateRepository;
import repository.BaseRepository;
import repository.ProxyRepository;
import app.data.response.EventListResponse;

import com.aldelia.injustcpss.data.entities.MetaData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Function;

public class EventListViewModel extends ViewModel {


    public AlternateRepository smallSpaceRepository;
    public ProxyRepository torvoVexRepository;


    /**
     * Chosen on the first loadEvents call, and later calls keep it whatever space type they pass.
     * It stays null for a null or unknown type, which makes loadEvents do nothing.
     */
    public BaseRepository activeRepository;
    /**
     * Null asks for the first page, and the map step on the IO thread updates it.
     */
    public String cursor = null;
    public int pageSize = 50;

    public MutableLiveData<ArrayList<MetaData>> events = new MutableLiveData<>();


    public EventListViewModel(AlternateRepository smallSpaceRepository, ProxyRepository torvoVexRepository) {
        this.smallSpaceRepository = smallSpaceRepository;
        this.torvoVexRepository = torvoVexRepository;


    }


    public void loadEvents(String spaceType, int spaceId) {

        if (activeRepository == null) {

            if (spaceType != null) {
                if (spaceType.equals("torvoVex")) {
                    activeRepository = torvoVexRepository;
                } else if (spaceType.equals("smallSpace")) {
                    activeRepository = smallSpaceRepository;
                }
            }
        }


        if (activeRepository != null) {

            activeRepository.loadPage(spaceId, cursor, pageSize)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<EventListResponse, ArrayList<MetaData>>() {

                        @Override
                        public ArrayList<MetaData> apply(EventListResponse given) {

                            ArrayList<MetaData> eventList = null;
                            // A response whose status is not "OK" leads to null on events, the
                            // same value posted on error, so observers must treat null as a failed
                            // load.
                            if (given != null && given.status.equals("OK")) {
                                eventList = new ArrayList<>();
                                for (int i = 0; i < given.result.size(); i++) {
                                    MetaData metaData = new MetaData(5);
                                    metaData.setEvent(given.result.get(i));
                                    eventList.add(metaData);
                                }

                                // An empty page leaves cursor unchanged. For example, a 50-event
                                // page moves cursor to the 50th event's startDate, while a 0-event
                                // page keeps the previous value.
                                if(eventList.size()!=0){
                                cursor = eventList.get(eventList.size()-1).event.startDate;
                                }
                            }
                            return eventList;

                        }
                    })

                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(// The Observer
                            // will eventually either call onSuccess or onError.
                            eventList -> {


                                events.setValue(eventList);
                            },
                            // onError
                            e -> {

                                events.setValue(null);
                            });


        }

    }


}
