/*
 * Memberless abstract type combining ActivityRetainedComponent, Hilt's activity component builder
 * entry point and GeneratedComponent, for a subclass to implement.
 */
package app.injection;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseScreen implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

}
