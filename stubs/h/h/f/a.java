package h.h.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for the renamed androidx.core.content.ContextCompat. */
public class a extends ContextCompat {

    protected a() {
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
