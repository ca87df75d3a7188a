/*
 * Base activity for the ownership-transfer screen that hooks into Hilt injection. onCreate injects
 * the TransferringOwnershipActivity subclass through the component before BaseActivity's setup
 * runs. The component manager is built once on first use and shared by later calls. The default
 * ViewModel factory comes from h_2.t1 when it returns one.
 */
package app.transfer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipActivity;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import i.e.a.b.h.b.h_2;

public abstract class TransferOwnershipActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Assigned only inside the lock and read outside it; volatile makes the assignment visible to
     * every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Injection must precede super.onCreate so that fields are set before BaseActivity uses them.
     * The cast throws unless the runtime class is TransferringOwnershipActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((TransferOwnershipComponent)this.generatedComponent()).inject((TransferringOwnershipActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside componentLock stops two racing first calls from each
        // building a manager.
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
        // A non-null factory from h_2.t1 takes precedence; null falls back to BaseActivity's
        // default.
        ViewModelProvider.Factory factory = h_2.t1(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
