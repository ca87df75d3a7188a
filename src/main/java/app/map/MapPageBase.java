/*
 * Base for MapPageActivity that creates its Hilt activity component lazily and injects the
 * activity's fields from it in onCreate. It also supplies the view model factory. The component
 * lives in a volatile field and is built at most once under componentLock.
 */
package app.map;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.map.MapPageActivity;

import app.ui.BaseActivity;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MapPageBase extends BaseActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from creating two
        // managers.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ActivityInjector) generatedComponent()).injectMapPageActivity((MapPageActivity) this);
        // Injection runs before super.onCreate so injected fields are ready before any lifecycle
        // work starts.
        super.onCreate(bundle);
    }
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers the factory from h_2.t1 and falls back to the default only when that returns
        // null.
        androidx.lifecycle.ViewModelProvider.Factory factory = h_2.t1(this);
        if (factory != null){
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
