/*
 * Sets up process-wide state when the app starts. It runs two library initialisers, then copies
 * configuration strings from resources into the SessionState singleton. The language comes from
 * saved preferences or a resource default and is written back to preferences. It then picks a font
 * file by language code, fills in a Language object only when none is set, and hands apiKey and
 * spId to MapLibraryApp. Finally it marks the session premium when running as an instant app. Each
 * step reads fields written by earlier ones, so the order inside onCreate matters.
 */
package com.aldelia.injustcpss;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.utils.Language;
import com.aldelia.maplibrary.MapLibraryApp;

import app.injection.BaseApplication;
import app.core.injection.R;
import app.swipe.LanguageManager;
import app.swipe.SessionState;
import i.e.a.b.h.b.h_2;
import i.e.b.g_2;

public class MainApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        g_2.e(this);

        FirebaseAnalytics.getInstance(this);


        // One catch covers this whole block, so an exception such as a malformed colour or a
        // non-numeric coordinate or spId skips every SessionState assignment after the failing
        // line, while assignments made before it stay in place.
        try {
            String lang = null;

            // A failure reading preferences only leaves lang null, which sends control to the
            // resource default below instead of aborting the block.
            try {
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);
                lang = prefs.getString("language", null);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // This runs before languageCode is assigned, so an unparseable app_color leaves
            // languageCode unset and the font choice below falls back to Arial.
            SessionState.getInstance().themeColor = Color.parseColor(getResources().getString(R.string.app_color));

            // On first launch nothing is stored, so app_language is used and then saved. Later
            // launches take the stored value, so a changed app_language resource does not replace
            // a language already saved.
            if (lang == null ) {
                SessionState.getInstance().languageCode = getResources().getString(R.string.app_language);
                lang = getResources().getString(R.string.app_language);
            } else {
                SessionState.getInstance().languageCode = lang;
            }

            saveLanguage(lang);

            SessionState.getInstance().direction = getResources().getString(R.string.app_direction);
            SessionState.getInstance().setAppName(getResources().getString(R.string.app_name));
            SessionState.getInstance().appTitle = getResources().getString(R.string.app_title);
            SessionState.getInstance().baseUrl = getResources().getString(R.string.url);
            SessionState.getInstance().socketUrl = getResources().getString(R.string.socketUrl);
            SessionState.getInstance().setPhoneNumberHint(getResources().getString(R.string.phone_number_hint));


            SessionState.getInstance().small_space_tabs = getResources().getStringArray(R.array.small_space_tabs);


            Coordinate coordinate = new Coordinate();
            // Double.parseDouble throws NumberFormatException on non-numeric text, which ends the
            // block before coordinate, spId and apiKey are assigned.
            coordinate.latitude = Double.parseDouble(getResources().getString(R.string.center_latitude));
            coordinate.longitude = Double.parseDouble(getResources().getString(R.string.center_longitude));
            SessionState.getInstance().coordinate = coordinate;


            SessionState.getInstance().spId = Integer.parseInt(getResources().getString(R.string.spId));
            // The chained assignment gives title and apiKey the same string.
            SessionState.getInstance().apiKey = SessionState.getInstance().title = getResources().getString(R.string.apiKey);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // This relies on languageCode having been set in the block above. Only "fa" selects the
        // IRANSansMobile font; every other value uses Arial.
        if ("fa".equals(SessionState.getInstance().languageCode)) {
            h_2.a4(getApplicationContext(), "SERIF", "fonts/IRANSansMobile(FaNum).ttf");
        } else {
            h_2.a4(getApplicationContext(), "SERIF", "fonts/arial.ttf");
        }

        Language language = LanguageManager.getInstance(getApplicationContext()).language;

        SessionState sessionState = SessionState.getInstance();
        // Only fills language when it is unset, so a value already present in the singleton is
        // kept.
        if (sessionState.language == null)
            sessionState.language = language;


        // This receives apiKey and spId as set above. If that block stopped early, they
        // hold whatever they held before. The log only records whether a non-null object came
        // back; startup continues either way.
        Object initialized = MapLibraryApp.initializeApp(this, SessionState.getInstance().apiKey, SessionState.getInstance().spId);

        Log.i("MapLibrary", initialized != null ? "Initialized successfully!" : "Not Initialized!");


        try {
            boolean isInstantApp = false;
            // API 26 and later ask the PackageManager directly; older versions treat the app as
            // instant when no activity resolves ACTION_INSTALL_PACKAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isInstantApp = getPackageManager().isInstantApp();
            } else {
                // Pre-O instant app detection
                if (getApplicationContext().getPackageManager().resolveActivity(new Intent(Intent.ACTION_INSTALL_PACKAGE), PackageManager.MATCH_DEFAULT_ONLY) == null)
                    isInstantApp = true;
            }
            // Only ever sets isPremium to true; a normal install leaves whatever value was already
            // there.
            if (isInstantApp)
                SessionState.getInstance().isPremium = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes to the same preferences file and key that onCreate reads, so both names must stay in
     * step. commit() writes synchronously and its boolean result is ignored. Passing null removes
     * the key, and any exception is only printed.
     */
    public final void saveLanguage(String language) {
        try {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("language", language);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
