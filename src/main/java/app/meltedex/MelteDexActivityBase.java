/*
 * Hilt base class for MelteDexActivity. It creates one ActivityComponentManager under a lock the
 * first time generatedComponent() is called. It injects the activity through that component in
 * onCreate and supplies the default ViewModel factory. The volatile field plus the second null
 * check inside the lock keep concurrent callers from creating two managers.
 */
package app.meltedex;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MelteDexActivityBase extends BaseActivity
        implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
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
    public void onCreate(Bundle savedInstanceState) {
        ((MelteDexActivityInjector) generatedComponent()).injectMelteDexActivity((MelteDexActivity) this);
        // Injection runs first, so injected fields are ready when the superclass onCreate uses
        // them.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses h_2.t1's factory when it returns one; null falls back to the framework default.
        ViewModelProvider.Factory factory = h_2.t1(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

}
