package app.eventlist;

import com.aldelia.injustcpss.ui.eventlist.EventListViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import m.a.a;

import repository.AlternateRepository;
import repository.ProxyRepository;

public final class EventListViewModelFactory implements b {
    public final a<AlternateRepository> eventRepository;
    public final a<ProxyRepository> dataSource;

    @Override
    public z a(x extras) {
        return new EventListViewModel(eventRepository.get(), dataSource.get());
    }

    public EventListViewModelFactory(a<AlternateRepository> eventRepository,
                                     a<ProxyRepository> dataSource) {
        this.eventRepository = eventRepository;
        this.dataSource = dataSource;
    }
}
