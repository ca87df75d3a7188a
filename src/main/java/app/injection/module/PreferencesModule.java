package app.injection.module;

/**
 * Module instance for the LoginPreferences: the component builds them from the application context
 * and only checks that this module was supplied.
 */
public final class PreferencesModule {
}
