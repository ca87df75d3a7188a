/*
 * Creates an EventListViewModel on each call to a, pulling an AlternateRepository and a
 * ProxyRepository from the injected providers. The x argument is not read.
 */
package app.eventlist;

import com.aldelia.injustcpss.ui.eventlist.EventListViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import repository.AlternateRepository;
import repository.ProxyRepository;

public final class EventListViewModelFactory implements b {
    public final Provider<AlternateRepository> eventRepository;
    public final Provider<ProxyRepository> dataSource;

    @Override
    public ViewModel a(x extras) {
        // get() is called on both providers for every creation, so the providers alone decide
        // whether repository instances are shared.
        return new EventListViewModel(eventRepository.get(), dataSource.get());
    }

    public EventListViewModelFactory(Provider<AlternateRepository> eventRepository,
                                     Provider<ProxyRepository> dataSource) {
        this.eventRepository = eventRepository;
        this.dataSource = dataSource;
    }
}
