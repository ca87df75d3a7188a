/*
 * Builds a MapViewModel from a map repository and a proxy repository, fetched from their providers
 * on each call to a.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapViewModel;

import h.n.a.b;

import repository.MapRepository;
import repository.ProxyRepository;

import javax.inject.Provider;

public final class MapViewModelFactory implements b {

    public final Provider<MapRepository> hubProvider;
    public final Provider<ProxyRepository> mallsProvider;

    public MapViewModelFactory(Provider<MapRepository> hubProvider, Provider<ProxyRepository> mallsProvider) {
        this.hubProvider = hubProvider;
        this.mallsProvider = mallsProvider;
    }

    @Override
    public androidx.lifecycle.ViewModel a(h.q.x savedState) {
        // Providers are queried on every creation, so their scoping decides whether repositories
        // are shared; savedState is unused.
        return new MapViewModel(hubProvider.get(), mallsProvider.get());
    }
}
