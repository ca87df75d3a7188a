/*
 * Sets up process-wide state when the Android application starts: Firebase and its analytics, two
 * Retrofit clients, the session's language and API base URL from string resources, a stored
 * language choice, the label font and the shared locale. The order matters because the font choice
 * reads AppSession.languageCode set earlier, and the locale is copied into AppSession only after
 * LocaleLoader exists. Preference and resource failures are caught and printed instead of stopping
 * startup.
 */
package com.aldelia.maplibrary;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.aldelia.maplibrary.data.entities.Coordinate;

import app.data.AppSession;
import app.data.LocaleConfig;
import app.data.LocaleLoader;
import app.di.NetworkModule;
import app.mapdata.LabelBitmaps;
import app.network.api.ApiService;
import app.network.api.MapApi;

import retrofit2.Retrofit;

public class MapLibraryApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        FirebaseAnalytics.getInstance(this);

        Context context = getApplicationContext();

        NetworkModule networkModule = new NetworkModule();
        // Each Retrofit instance gets its own Gson from createGson; one backs MapApi and the other
        // ApiService.
        Retrofit IPARSRetrofit = networkModule.provideIparsRetrofit(networkModule.createGson(), context);
        Retrofit retrofit = networkModule.provideBootstrapRetrofit(networkModule.createGson(), context);
        MapApi mapApi = IPARSRetrofit.create(MapApi.class);
        ApiService apiService = retrofit.create(ApiService.class);

        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            SharedPreferences.Editor editor = preferences.edit();
            // The PREF_COOKIES entry is removed from the default preferences on every launch;
            // commit writes synchronously and its boolean result is ignored.
            editor.remove("PREF_COOKIES");
            editor.commit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }


        // Any exception here, such as a malformed color or a center coordinate that
        // Double.parseDouble rejects, skips the rest of the block, while values already assigned
        // to AppSession keep them.
        try {
            // Only the language and the API URL are kept; the other values are just read
            AppSession.getInstance();
            Color.parseColor(getResources().getString(R.string.app_color));
            AppSession.getInstance().languageCode = getResources().getString(R.string.app_language);
            AppSession.getInstance();
            getResources().getString(R.string.app_direction);
            AppSession.getInstance();
            getResources().getString(R.string.app_name);
            AppSession.getInstance();
            getResources().getString(R.string.app_title);
            AppSession.getInstance().apiBaseUrl = getResources().getString(R.string.url);
            AppSession.getInstance();
            getResources().getString(R.string.socketUrl);
            AppSession.getInstance();
            getResources().getString(R.string.phone_number_hint);
            AppSession.getInstance();
            getResources().getStringArray(R.array.small_space_tabs);
            Coordinate coordinate = new Coordinate();
            coordinate.setLatitude(Double.parseDouble(getResources().getString(R.string.center_latitude)));
            coordinate.setLongitude(Double.parseDouble(getResources().getString(R.string.center_longitude)));
            AppSession.getInstance();
            String language = getResources().getString(R.string.app_language);
            try {
                // The resource language is also stored under the key "language" in a separate
                // private preferences file, inside its own try so a failure there leaves the outer
                // block running.
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("language", language);
                    editor.commit();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        String filename;
        // languageCode "fa" selects the first font file and any other code the Arial file; the
        // chosen path is registered under the name "SERIF".
        if (AppSession.getInstance().languageCode.equals("fa"))
            filename = "fonts/IRANSansMobile(FaNum).ttf";
        else
            filename = "fonts/arial.ttf";
        LabelBitmaps.overrideFont(getApplicationContext(), "SERIF", filename);

        Context mContext = getApplicationContext();
        // LocaleLoader is created once per process, and AppSession.locale is filled only while
        // still null, so an existing locale is never replaced.
        if (LocaleLoader.instance == null) {
            LocaleLoader.instance = new LocaleLoader(mContext);
        }

        LocaleLoader locLoader = LocaleLoader.instance;
        LocaleConfig locConfig = locLoader.locale;
        AppSession appSession = AppSession.getInstance();
        if (appSession.locale == null) {
            appSession.locale = locConfig;
        }
    }
}
