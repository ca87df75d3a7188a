/*
 * Base activity for the vitrine management screen that hooks into Hilt injection. onCreate injects
 * the VitrineManagementActivity subclass through the component before BaseActivity's setup runs.
 * The component manager is created once on first use and reused afterwards. The default ViewModel
 * factory comes from h_2.t1 when it returns one.
 */
package app.vitrine;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import i.e.a.b.h.b.h_2;

public abstract class VitrineManagementActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Only assigned under componentLock; volatile lets readers outside the lock see the finished
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Injection runs before super.onCreate so fields are ready during BaseActivity's setup. The
     * cast fails unless the runtime class is VitrineManagementActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((VitrineManagementComponent)this.generatedComponent()).injectVitrineManagementActivity((VitrineManagementActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock ensures that concurrent first calls build just one
        // ActivityComponentManager.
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
        // The factory from h_2.t1 is used when non-null; otherwise BaseActivity's default factory
        // is returned.
        ViewModelProvider.Factory factory = h_2.t1(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
