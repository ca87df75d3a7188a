/*
 * Base activity for the navigation screen that lazily creates a Hilt activity component manager
 * and uses its component to inject the navigation activity before the superclass onCreate runs.
 * For default view models it prefers the factory from h_2.t1 and falls back to the superclass
 * factory when that returns null.
 */
package app.navigation.listeners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import i.e.a.b.h.b.h_2;

public abstract class NavigationActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Standard "double-checked locking" pattern for creating thread-safe lazy instances.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both casts assume the generated component implements NavigationActivityListener and this
        // instance is a NavigationActivity; injection precedes super.onCreate so injected fields
        // are set before base-class setup.
        NavigationActivityListener listener = (NavigationActivityListener) generatedComponent();
        listener.injectNavigationActivity((NavigationActivity) this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }
}
