/*
 * Memberless abstract type joining ApplicationInjector, Hilt's activity-retained builder entry
 * point and GeneratedComponent; a subclass must implement inject.
 */
package app.injection;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragmentHost
        implements
        ApplicationInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {

}
