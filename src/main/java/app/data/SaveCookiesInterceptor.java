package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;

import q.h0;
import q.o0.h.f_2;
import q.x;

/**
 * This interceptor saves all the cookies from the response in the preferences.
 */
public class SaveCookiesInterceptor implements x {

    public Context context;

    public SaveCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public h0 a(x.a chain) {
        f_2 f = ((f_2) chain);
        // The request goes out first; cookies are saved only after a response arrives.
        h0 response = f.a(f.e);

        // Get Cookies from Response.
        if (!response.f.j("Set-Cookie").isEmpty()) {

            // Get the stored cookies from the preferences.
            HashSet<String> cookies = new HashSet<>(PreferenceManager
                    .getDefaultSharedPreferences(this.context)
                    .getStringSet("PREF_COOKIES", new HashSet<String>()));

            // Headers go into a copy, because the set returned by getStringSet must not be
            // modified; identical strings collapse into one entry, and this code never removes
            // any.
            for (String header : response.f.j("Set-Cookie")) {
                cookies.add(header);
            }

            // Save the new Preferences
            SharedPreferences.Editor memes = PreferenceManager
                    .getDefaultSharedPreferences(this.context)
                    .edit();
            memes.putStringSet("PREF_COOKIES", cookies).apply();
            memes.commit();
        }
        return response;
    }
}
