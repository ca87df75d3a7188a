/*
 * Holds the one shared suppressor instance, a LegacySuppressor, as impl.
 */
package app.compat;

import app.compat.legacy.LegacySuppressor;

public final class Platform {
    public static final c.z.a impl = new LegacySuppressor();
}
