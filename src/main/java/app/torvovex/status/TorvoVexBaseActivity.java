/*
 * Base for TorvoVexActivity that lazily creates a Hilt ActivityComponentManager and injects the
 * activity before the framework onCreate runs. generatedComponent uses double-checked locking on
 * componentLock with a volatile field, so only one manager is built. The default ViewModel factory
 * is the one from h_2.t1, or the inherited one when that returns null.
 */
package app.torvovex.status;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

import app.ui.BaseActivity;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TorvoVexBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((TorvoVexInjector) generatedComponent()).injectTorvoVexActivity((TorvoVexActivity) this);
        // Injection precedes super.onCreate, so injected fields are already set when the base
        // class's creation logic runs.
        super.onCreate(bundle);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final androidx.lifecycle.ViewModelProvider.Factory factory = h_2.t1(this);
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }
}
