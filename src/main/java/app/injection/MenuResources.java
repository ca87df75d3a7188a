/*
 * Holds six menu ids as compile-time int constants, so callers can name each menu instead of
 * writing its number.
 */
package app.injection;

/**
 * Resource ids of the app's menus.
 */
public final class MenuResources {
    /**
     * The ids run consecutively from here, each exactly one greater than the one before.
     */
    public static final int bottom_navigation_menu = 2131558400;
    public static final int bottom_navigation_menu_instant_app = 2131558401;
    public static final int menu_torvovex_admin = 2131558402;
    public static final int menu_vitrine = 2131558403;
    public static final int top_app_bar = 2131558404;
    public static final int ucrop_menu_activity = 2131558405;
}
