package com.aldelia.injustcpss.ui.managespace;

import com.google.gson.Gson;

import app.data.response.ShopResponse;
import app.model.place.Shop;
import h.q.r_2;
import h.q.z;
import repository.AlternateRepository;

/** One small space the user manages, as the server holds it now. */
public class UserSpaceViewModel extends z {

    public AlternateRepository repository;
    public r_2<Shop> space = new r_2<>();

    public UserSpaceViewModel(AlternateRepository repository) {
        this.repository = repository;
    }

    public void load(int id) {
        repository.feedApi.getShop(id).f(l.a.a.g.a.a_5).b(l.a.a.a.a.a.b())
                .c(response -> space.h(toPlace(response)), error -> space.h(null));
    }

    /** The shop of an "OK" answer read as a Shop (the same JSON object), else null. */
    public static Shop toPlace(ShopResponse response) {
        if (response == null || !"OK".equals(response.status) || response.result == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(response.result), Shop.class);
    }
}
