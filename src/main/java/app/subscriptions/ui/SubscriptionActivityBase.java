/*
 * Hilt base class for the subscriptions screen. It creates one ActivityComponentManager per
 * activity on first use and injects the SubscriptionActivity from that component at the start of
 * onCreate. It prefers the view model factory returned by h_2.t1 over the default one.
 */
package app.subscriptions.ui;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.subscriptions.SubscriptionActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SubscriptionActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate, so injected fields are already set for anything the
     * base activity's onCreate calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector) generatedComponent()).inject((SubscriptionActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = i.e.a.b.h.b.h_2.t1(this);
        // If h_2.t1 returns null, the superclass's default factory is used instead.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
