/*
 * Base class that wires dependency injection into the comments activity. generatedComponent lazily
 * builds one ActivityComponentManager per instance, and onCreate uses that component to inject the
 * activity. The default view-model factory is the one h_2.t1 returns, with the superclass factory
 * used when that is null.
 */
package app.comments;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.comments.CommentsActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseActivity;

import i.e.a.b.h.b.h_2;

public abstract class InjectableCommentsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so that the double-checked lock in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager, guarded by double-checked locking
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((CommentsInjector) (generatedComponent())).injectCommentsActivity((CommentsActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = h_2.t1(this);
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
