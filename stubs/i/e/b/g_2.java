package i.e.b;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for the renamed Firebase FirebaseApp: it is the real-named stand-in (the default app is
 * one of these); e(context) is initializeApp(context).
 */
public class g_2 extends FirebaseApp {

    public g_2(Context applicationContext, String name) {
        super(applicationContext, name);
    }

    public static FirebaseApp e(Context context) {
        return initializeApp(context);
    }
}
