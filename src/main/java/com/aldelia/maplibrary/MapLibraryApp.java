/*
 * Starts the library's network session: initializeApp stores the context, key and id in a new
 * shared instance, builds the AppComponent, then registers the device. Registration and the config
 * fetch run as RxJava calls on the IO scheduler, with results delivered on the main thread. A
 * successful registration passes through onDeviceRegistered into bootstrap, which reads the device
 * set during registration, so registerDevice must run first. Failures at either step are only
 * logged.
 */
package com.aldelia.maplibrary;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.aldelia.maplibrary.data.entities.Device;

import app.di.AppComponent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MapLibraryApp {
    public Context context;
    public String appKey;
    public Integer appId;
    public Device device;
    public static AppComponent sComponent;
    public static MapLibraryApp sharedInstance;

    public final void registerDevice(){
        // ANDROID_ID is passed as both the uuid and the mac argument of Device, so both fields
        // carry the same value.
        String deviceUUI = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        device = new Device(Build.BRAND, Build.DEVICE, deviceUUI, "YOUR_DEVICE_SIGNATURE", deviceUUI);
        sComponent.apiServiceHolder.api.registerDevice(appKey, appId, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    String result = null;
                    // result stays null unless the response and its status are present and the
                    // status equals "success" exactly, case included; a null message is then
                    // handled like a failure.
                    if(apiResponse != null && apiResponse.status != null) {
                        if(apiResponse.status.equals("success")){
                            result = apiResponse.message;
                        }
                    }
                    onDeviceRegistered(result);
                }, throwable -> {
                    android.util.Log.e(MapLibraryApp.class.getSimpleName(), throwable.toString());
                })
        ;
    }

    /**
     * Only a non-null result continues to bootstrap; otherwise the chain ends with a log line.
     */
    private void onDeviceRegistered(String result){
        if(result != null) {
            android.util.Log.i(MapLibraryApp.class.getSimpleName(), result);
            bootstrap();
        }
        else{
            android.util.Log.i(MapLibraryApp.class.getSimpleName(), "The result of the register device api is null");
        }
    }

    public final void bootstrap(){
         sComponent.apiServiceHolder.api.fetchConfig(device.getUuid(), "1.0.0", "1.1", true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                    String result = null;
                    if(apiResponse != null && apiResponse.status != null) {
                        if(apiResponse.status.equals("success")){
                            result = apiResponse.message;
                        }
                    }
                    android.util.Log.i(MapLibraryApp.class.getSimpleName(), result != null ? result: "The result of bootstrapping is null");
                }, throwable -> {
                    android.util.Log.e(MapLibraryApp.class.getSimpleName(), throwable.toString());
                });
    }

    public static AppComponent getAppContainer(){
        return sComponent;
    }

    /**
     * Each call replaces both static fields with new objects, and the component is assigned before
     * registerDevice because registration reads it.
     */
    public static MapLibraryApp initializeApp(Context context, String key, Integer id){
        sharedInstance = new MapLibraryApp();
        sComponent = new AppComponent(context);
        sharedInstance.context = context;
        sharedInstance.appKey = key;
        sharedInstance.appId = id;
        sharedInstance.registerDevice();
        return sharedInstance;
    }
}
