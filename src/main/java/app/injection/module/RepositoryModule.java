package app.injection.module;

/**
 * Module instance for the repositories: the component builds each around its API and only checks
 * that this module was supplied.
 */
public final class RepositoryModule {
}
