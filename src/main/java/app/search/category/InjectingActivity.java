/*
 * Base class that gives the category activity a lazily created Hilt component and injects the
 * activity before the base onCreate runs. It also prefers the view model factory returned by
 * h_2.t1, when that is non-null, over the default factory.
 */
package app.search.category;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {

    /**
     * Created at most once; volatile together with the lock makes the double-checked creation
     * visible to every thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponent;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (cachedComponent == null) {
            // The second null check inside the lock keeps two threads that both saw null from each
            // building a manager.
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return cachedComponent.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((CategoryActivityInjector) generatedComponent()).injectActivity((SearchCategoryActivity) this);
        // Injection runs before super.onCreate, so injected fields are set during base setup. Only
        // SearchCategoryActivity can extend this class, or the cast above fails.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);
        // A null factory from h_2.t1 falls back to the superclass default.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
