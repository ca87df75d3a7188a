package app.map;

import com.aldelia.injustcpss.ui.map.MapViewModel;

import h.n.a.b;

import repository.MapRepository;
import repository.ProxyRepository;

import m.a.a;

public final class MapViewModelFactory implements b {

    public final a<MapRepository> hubProvider;
    public final a<ProxyRepository> mallsProvider;

    public MapViewModelFactory(a<MapRepository> hubProvider, a<ProxyRepository> mallsProvider) {
        this.hubProvider = hubProvider;
        this.mallsProvider = mallsProvider;
    }

    /**
     * Takes a repository from each provider on every call. The saved state argument is not used.
     */
    @Override
    public h.q.z a(h.q.x savedState) {
        return new MapViewModel(hubProvider.get(), mallsProvider.get());
    }
}
