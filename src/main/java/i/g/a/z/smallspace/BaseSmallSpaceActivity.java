/*
 * Base for SmallSpaceActivity that lazily builds a Hilt ActivityComponentManager and uses its
 * component to inject the activity during onCreate. It also chooses the view model factory.
 * Injection runs inside onCreate before super.onCreate, so injected fields are set before the
 * superclass and any later lifecycle code read them.
 */
package i.g.a.z.smallspace;

import android.os.Bundle;

import app.ui.BaseActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSmallSpaceActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager published inside the lock is seen by threads that read the field
     * without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    // Lazily creates the component manager (double-checked locking)
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that a thread that waited does not replace a
                // manager another thread has just built.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SmallSpaceInjector) generatedComponent()).injectSmallSpaceActivity((SmallSpaceActivity) this);
        // The cast to SmallSpaceActivity means only that subclass can be created through this
        // base.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = h_2.t1(this);
        // Falls back to the superclass factory whenever h_2.t1 returns null.
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
