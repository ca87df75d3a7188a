/*
 * Adds each string the response yields for "Set-Cookie" to the set saved under PREF_COOKIES in
 * default shared preferences, the same set AddCookiesInterceptor sends back.
 */
package app.swipe;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;

import q.h0;
import q.x;

public class SaveCookiesInterceptor implements x {
    public Context context;

    public SaveCookiesInterceptor(Context context) {
        super();
        this.context = context;
    }

    @Override
    public h0 a(x.a chain) {
        q.o0.h.f_2 f = (q.o0.h.f_2) chain;
        h0 originalResponse = f.a(f.e);

        // Preferences are touched only when at least one Set-Cookie value is present.
        if (!originalResponse.f.j("Set-Cookie").isEmpty()) {

            // copy, since the set returned by the preferences must not be modified
            HashSet<String> cookies = new HashSet<>(PreferenceManager.getDefaultSharedPreferences(this.context).getStringSet("PREF_COOKIES", new HashSet<String>()));

            for (String header : originalResponse.f.j("Set-Cookie")) {
                // The set drops exact duplicates. A new value for an existing cookie name is kept
                // beside the old one, since whole strings are compared.
                cookies.add(header);
            }

            SharedPreferences.Editor memes = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
            memes.putStringSet("PREF_COOKIES", cookies).apply();
            memes.commit();
        }

        return originalResponse;
    }
}
