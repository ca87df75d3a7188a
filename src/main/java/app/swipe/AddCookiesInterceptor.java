/*
 * Reads the cookie strings saved under PREF_COOKIES in default shared preferences and hands each
 * one, paired with the name "Cookie", to a builder copied from the chain's request, then returns
 * what the chain's b call gives for the rebuilt request.
 */
package app.swipe;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashSet;

import q.d0;
import q.h0;
import q.x;

public class AddCookiesInterceptor implements x {
    public Context context;

    public AddCookiesInterceptor(Context context) {
        super();
        this.context = context;
    }

    @Override
    public h0 a(x.a chain) {

        // The chain must be an f_2, or this cast throws ClassCastException.
        q.o0.h.f_2 f = (q.o0.h.f_2) chain;
        d0 request = f.e;
        d0.a builder = new d0.a(request);

        // When nothing is stored, the empty default set adds no header.
        HashSet<String> preferences = (HashSet) PreferenceManager.getDefaultSharedPreferences(this.context).getStringSet("PREF_COOKIES", new HashSet<String>());

        for (String cookie : preferences) {
            builder.c_4.a("Cookie", cookie);
        }

        Log.i("Cookie", "Added " + preferences.size() + " cookies");

        return f.b(builder.a(), f.b, f.c);
    }
}
