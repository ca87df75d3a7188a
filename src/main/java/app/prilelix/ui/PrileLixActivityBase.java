/*
 * Holds the Hilt activity component for the PrileLix screen and builds its manager lazily and at
 * most once. It also picks the view model factory, preferring the one h_2.t1 yields over the
 * inherited default.
 */
package app.prilelix.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import i.e.a.b.h.b.h_2;

/**
 * Activity base that creates the component on first use and injects PrileLixActivity from it
 * before the normal create steps run.
 */
public abstract class PrileLixActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager is set.
        // Volatile makes a manager built on another thread visible only when it is fully built.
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
        ((PrileLixInjector) generatedComponent()).injectPrileLixActivity((PrileLixActivity) this);
        // Fails with ClassCastException if the component is not a PrileLixInjector or this
        // instance is not a PrileLixActivity.
        super.onCreate(savedInstanceState);
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
