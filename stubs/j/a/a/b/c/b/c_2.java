package j.a.a.b.c.b;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Stand-in for the renamed ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
 * (reached through Hilt's public wrapper): implementors write retainedComponentBuilder() as
 * activityRetainedComponentBuilder().
 */
public interface c_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    j.a.a.b.a.b activityRetainedComponentBuilder();

    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedComponentBuilder();
    }
}
