/*
 * Attaches one throwable to another as suppressed, choosing the route by the Android SDK level
 * read once at class load. a calls Throwable.addSuppressed unless that level is known and below
 * 19, in which case it defers to the superclass.
 */
package app.compat.android;

import c.a0.c.i_2;

public class AndroidSuppressor extends c.z.a {
    @Override
    public void a(Throwable cause, Throwable exception) {
        boolean belowApi19;
        i_2.f(cause, "cause");
        i_2.f(exception, "exception");
        Integer version = AndroidSdkVersion.sdkInt;
        boolean useAddSuppressed = false;
        // An unknown level (null) counts as not below 19, so off Android addSuppressed is used;
        // for example 18 goes to super.a, while 19 or null go to addSuppressed.
        if (version != null) {
            belowApi19 = version.intValue() < 19;
        } else {
            belowApi19 = false;
        }
        if (!belowApi19) {
            useAddSuppressed = true;
        }
        if (useAddSuppressed) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }

    public static final class AndroidSdkVersion {
        public static final Integer sdkInt;

        static {
            Integer version;
            Integer result = null;
            try {
                // Read the SDK level reflectively so this also works off Android
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (!(value instanceof Integer)) {
                    value = null;
                }
                version = (Integer) value;
            } catch (Throwable e) {
                version = null;
            }
            // Zero, negative, non-Integer or unreadable values all leave sdkInt null.
            if (version != null && version.intValue() > 0) {
                result = version;
            }
            sdkInt = result;
        }
    }
}
