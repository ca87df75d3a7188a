package app.data;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashSet;

import q.d0;
import q.h0;
import q.o0.h.f_2;
import q.x;

/**
 * This interceptor puts all the cookies stored in the preferences into the request.
 */
public class AddCookiesInterceptor implements x {

    public Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public h0 a(x.a chain) {
        f_2 f = ((f_2) chain);

        d0.a builder = new d0.a(f.e);

        // A missing key yields an empty set, and the loop then adds nothing.
        HashSet<String> preferences = (HashSet) PreferenceManager.getDefaultSharedPreferences(this.context).getStringSet("PREF_COOKIES", new HashSet<String>());

        // HashSet order is unspecified, so cookie header order can vary between requests.
        for (String cookie : preferences) {
            builder.c_4.a("Cookie", cookie);
        }
        Log.i("Cookie", preferences.size() + " cookies added");
        // Continue the chain with the rebuilt request.
        return f.b(builder.a(), f.b, f.c);
    }
}
