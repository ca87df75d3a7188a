/*
 * Builds a CampusMapViewModel on request from two injected providers, so repositories are fetched
 * when a view model is created, not when the factory is built.
 */
package app.explore.map;

import com.aldelia.injustcpss.ui.explore.CampusMapViewModel;

import h.n.a.b;
import h.q.x;
import androidx.lifecycle.ViewModel;

import repository.MapRepository;
import repository.ProxyRepository;

import javax.inject.Provider;

public final class CampusMapViewModelFactory implements b {

    public final Provider<MapRepository> mapRepository;
    public final Provider<ProxyRepository> dataSource;

    @Override
    public ViewModel a(x extras) {
        // The extras argument is unused; each call builds a new view model.
        return new CampusMapViewModel(mapRepository.get(), dataSource.get());
    }

    public CampusMapViewModelFactory(Provider<MapRepository> mapRepository, Provider<ProxyRepository> dataSource){
        this.mapRepository = mapRepository;
        this.dataSource = dataSource;
    }
}
