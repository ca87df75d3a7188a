/*
 * Base activity that lazily creates a Hilt activity component manager, injects itself as a
 * ProductEditorActivity before the normal create steps, and prefers the factory from h_2.t1 for
 * view models.
 */
package app.producteditor;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import app.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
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
        ((ProductEditorInjector) generatedComponent()).injectProductEditorActivity((ProductEditorActivity) this);
        // Injection runs before super.onCreate, so the fields are already set when the superclass
        // create logic runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);
        if(factory != null){
            return factory;
        }
        // Falls back to the inherited factory when t1 returns null.
        return super.getDefaultViewModelProviderFactory();
    }
}
