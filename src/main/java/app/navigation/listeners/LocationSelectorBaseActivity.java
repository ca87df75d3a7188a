/*
 * Base activity for the location selector. It creates a Hilt ActivityComponentManager lazily and
 * uses that component to inject the LocationSelectorActivity before the superclass onCreate runs.
 * Its default ViewModel factory is the one returned by t1, with the inherited factory as fallback.
 */
package app.navigation.listeners;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;

import app.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LocationSelectorBaseActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {

    /**
     * volatile makes a manager published by one thread fully visible to others that pass the
     * unlocked null check.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronizing once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((LocationSelectorCallback) generatedComponent())
                .injectLocationSelectorActivity((LocationSelectorActivity) this);
        // Injection runs before super.onCreate, so injected fields are already set when
        // BaseActivity's onCreate executes; the cast requires this instance to be a
        // LocationSelectorActivity.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = i.e.a.b.h.b.h_2.t1(this);
        // When t1 yields null, the factory inherited from the superclass is returned instead.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
