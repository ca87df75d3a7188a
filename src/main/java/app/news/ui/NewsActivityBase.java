/*
 * Base class for NewsActivity. It lazily creates one Hilt ActivityComponentManager per activity
 * and injects the activity before the superclass onCreate runs. It prefers the view-model factory
 * returned by h_2.t1 over the default factory whenever that call returns non-null.
 */
package app.news.ui;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.news.NewsActivity;

import app.ui.BaseActivity;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NewsActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked lock in generatedComponent() hands other threads a fully built
     * component.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    /**
     * Final, so every thread synchronizes on the same monitor when creating the component.
     */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer unlocked check skips the lock once the component exists. The inner check stops
        // two threads that both saw null from building two managers.
        if (this.component == null) {
            synchronized(this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((NewsActivityInjector)this.generatedComponent()).inject((NewsActivity)this);
        // The injection just above runs before super.onCreate, so injected fields are already set
        // when the superclass's onCreate code runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory modelFactory = h_2.t1(this);
        // Falls back to the superclass factory only when h_2.t1 returns null.
        return modelFactory != null ? modelFactory : super.getDefaultViewModelProviderFactory();
    }
}
