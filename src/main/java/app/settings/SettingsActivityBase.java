/*
 * Base for the settings screen with the same wiring as the followings base. It lazily creates a
 * Hilt ActivityComponentManager and injects the SettingsActivity subclass through SettingsInjector
 * before super.onCreate. It uses a view-model factory from h_2.t1 whenever that call returns
 * non-null.
 */
package app.settings;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.settings.SettingsActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import app.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingsActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that, with the double-checked lock in generatedComponent(), other threads see a
     * fully built holder.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager injector;

    /**
     * Monitor for the double-checked lock; it only guards creation of the holder, and later reads
     * go through the volatile field.
     */
    public final Object injectorLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily create the component holder with double-checked locking
        if (injector == null) {
            synchronized (injectorLock) {
                if (injector == null) {
                    injector = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return injector.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SettingsInjector) generatedComponent()).inject((SettingsActivity) this);
        // super.onCreate runs after injection so injected fields are set before BaseActivity's
        // creation logic runs; the cast assumes this object is a SettingsActivity.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory provider = h_2.t1(this);
        // A null result falls back to BaseActivity's default factory.
        if (provider != null) return provider;
        return super.getDefaultViewModelProviderFactory();
    }
}
