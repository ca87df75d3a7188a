/*
 * Inherits a unchanged from AndroidSuppressor, which still reads AndroidSdkVersion.sdkInt. The
 * nested LegacySdkVersion repeats the same reflective SDK read into its own field, which is null
 * when the level is unreadable, not an Integer, or not positive.
 */
package app.compat.legacy;

import app.compat.android.AndroidSuppressor;

public class LegacySuppressor extends AndroidSuppressor {

    public static final class LegacySdkVersion {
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
            if (version != null && version.intValue() > 0) {
                result = version;
            }
            sdkInt = result;
        }
    }
}
