package app.injection.module;

/**
 * Module instance for the API interfaces: the component builds each from the main Retrofit client
 * and only checks that this module was supplied.
 */
public final class ApiModule {
}
