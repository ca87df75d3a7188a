package app.explore.map;

import com.aldelia.injustcpss.ui.explore.CampusMapViewModel;

import h.n.a.b;
import h.q.x;
import h.q.z;

import repository.MapRepository;
import repository.ProxyRepository;

import m.a.a;

/**
 * Builds CampusMapViewModel for each call of a, reading both providers then rather than when the
 * factory is constructed.
 */
public final class CampusMapViewModelFactory implements b {

    public final a<MapRepository> mapRepository;
    public final a<ProxyRepository> dataSource;

    @Override
    public z a(x extras) {
        return new CampusMapViewModel(mapRepository.get(), dataSource.get());
    }

    public CampusMapViewModelFactory(a<MapRepository> mapRepository, a<ProxyRepository> dataSource){
        this.mapRepository = mapRepository;
        this.dataSource = dataSource;
    }
}
