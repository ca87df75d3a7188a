/*
 * Exposes a single compile-time int constant, map_style, for other code to reference by name.
 */
package app.injection;

public final class MapResources {
    public MapResources() {
    }

    public static final int map_style = 2131755008;
}
