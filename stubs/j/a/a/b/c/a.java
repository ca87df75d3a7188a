package j.a.a.b.c;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Stand-in for the renamed dagger.hilt.android.internal.managers.ActivityComponentManager. */
public class a extends ActivityComponentManager implements j.a.b.b<Object> {

    public a(Activity activity) {
        super(activity);
    }

    /** generatedComponent */
    @Override
    public Object c() {
        return super.generatedComponent();
    }

    /**
     * Stand-in for the renamed ActivityComponentManager.ActivityComponentBuilderEntryPoint:
     * implementors write activityComponentBuilder() as newActivityBuilder().
     */
    public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {

        j.a.a.b.a.a newActivityBuilder();

        @Override
        default j.a.a.b.a.a activityComponentBuilder() {
            return newActivityBuilder();
        }
    }
}
