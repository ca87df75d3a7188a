/*
 * Base activity that lazily builds a Hilt ActivityComponentManager, uses the component it yields
 * to inject the ArchiveActivity subclass in onCreate, and supplies a view model factory. The
 * manager is created once under lock, onCreate needs it before super.onCreate, and the factory
 * lookup prefers ImageLoader's result over the inherited default.
 */
package app.archive;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.archive.ArchiveActivity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import app.util.ImageLoader;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ArchiveActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager component;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: component is volatile, so only one component is built even if
        // generatedComponent() races across threads.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    /**
     * The cast requires the concrete instance to be an ArchiveActivity; injection runs before
     * super.onCreate so the injected fields are already set when the inherited onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ArchiveActivityInjector) generatedComponent()).injectArchiveActivity((ArchiveActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = ImageLoader.createViewModelFactory(this);

        // A null factory from ImageLoader falls back to the inherited default.
        if (result != null)
            return result;
        else
            return super.getDefaultViewModelProviderFactory();
    }

    public final Object lock = new Object();
}
