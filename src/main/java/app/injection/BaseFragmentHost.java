package app.injection;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Also implements ApplicationInjector, so it provides inject(MainApplication) alongside its other
 * interface.
 */
public abstract class BaseFragmentHost
        implements
        ApplicationInjector,
        j.a.a.b.c.b.c_2,
        GeneratedComponent {

}
