/*
 * Base activity for the SoldeNo screen that hooks into Hilt injection. onCreate asks
 * generatedComponent for the activity's component and injects the SoldeNoActivity subclass before
 * the BaseActivity setup runs. The component manager is created once on first use and reused by
 * every later call. The default ViewModel factory comes from h_2.t1 when that returns one.
 */
package app.soldeno;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.managespaces.SoldeNoActivity;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import i.e.a.b.h.b.h_2;

public abstract class SoldeNoActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock and read without it; volatile makes the finished object
     * visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Injection runs before super.onCreate so injected fields are already set during
     * BaseActivity's setup. The cast fails unless the runtime class is SoldeNoActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SoldeNoComponent)this.generatedComponent()).inject((SoldeNoActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock means two concurrent first
        // calls still create only one ActivityComponentManager.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from h_2.t1 is used; otherwise BaseActivity's default factory is
        // returned.
        ViewModelProvider.Factory factory = h_2.t1(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
