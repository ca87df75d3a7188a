package com.aldelia.injustcpss.ui.bigspacemanager;

import com.aldelia.injustcpss.data.entities.Mall;

import app.data.response.MallResponse;
import h.q.r_2;
import h.q.z;
import repository.ProxyRepository;

/**
 * The building its owner manages.
 */
public class TorvoVexManagerViewModel extends z {

    public ProxyRepository repository;
    public r_2<Mall> mall = new r_2<>();

    public TorvoVexManagerViewModel(ProxyRepository repository) {
        this.repository = repository;
    }

    /** Loads the building; a failed load posts null. */
    public void load(String id) {
        repository.service.getBuilding(id)
                .f(l.a.a.g.a.a_5)
                .b(l.a.a.a.a.a.b())
                .c(this::onLoaded, error -> mall.h(null));
    }

    public void onLoaded(MallResponse response) {
        mall.h(response != null && "OK".equals(response.status) ? response.result : null);
    }
}
