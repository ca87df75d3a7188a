/*
 * Adds dependency injection to the product adder screen. onCreate injects the activity through
 * ProductAdderComponent before the superclass setup runs. The component manager is built lazily,
 * once, under a lock. The default ViewModel factory is the one returned by h_2.t1, or the
 * superclass default when that is null.
 */
package app.imagepicker;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseProductAdderActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ProductAdderComponent) generatedComponent()).injectProductAdderActivity((ProductAdderActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = h_2.t1(this);
        return result != null ? result : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built on one thread visible
        // to others, and the second check inside the lock stops it being built twice.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
