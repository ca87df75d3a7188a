/*
 * Four int constants, consecutive from languages to small_space_tabs, in a block separate from
 * AnimRes's values.
 */
package app.injection;

public final class MiscRes {
    public static final int languages = 2130903040;

    public static final int reply_entries = 2130903041;

    public static final int reply_values = 2130903042;

    public static final int small_space_tabs = 2130903043;
}
