package com.aldelia.injustcpss.ui.managespace;

import com.google.gson.Gson;

import app.data.response.ShopResponse;
import app.model.place.Shop;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.AlternateRepository;

/** One small space the user manages, as the server holds it now. */
public class UserSpaceViewModel extends ViewModel {

    public AlternateRepository repository;
    public MutableLiveData<Shop> space = new MutableLiveData<>();

    public UserSpaceViewModel(AlternateRepository repository) {
        this.repository = repository;
    }

    public void load(int id) {
        repository.feedApi.getShop(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> space.setValue(toPlace(response)), error -> space.setValue(null));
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
