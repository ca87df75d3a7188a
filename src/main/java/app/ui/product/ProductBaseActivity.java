/*
 * Base class for ProductActivity that lazily builds its Hilt activity component and injects the
 * activity before normal creation. generatedComponent creates the ActivityComponentManager and
 * returns its component. onCreate casts that component to ProductActivityInjector. The default
 * ViewModel factory comes from h_2.t1 when it returns one.
 */
package app.ui.product;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import com.aldelia.injustcpss.ui.product.ProductActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import i.e.a.b.h.b.h_2;

public abstract class ProductBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked lazy creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating a manager.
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
    public void onCreate(android.os.Bundle savedInstanceState) {
        ProductActivityInjector injector = (ProductActivityInjector) generatedComponent();
        // Injection runs before super.onCreate, so injected fields are already set while the base
        // class's creation runs. The cast requires that this instance is a ProductActivity.
        injector.injectProductActivity((ProductActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory registry = h_2.t1(this);
        // Falls back to the framework's default factory when h_2.t1 returns null.
        return registry != null ? registry : super.getDefaultViewModelProviderFactory();
    }
}
