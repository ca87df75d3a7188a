/*
 * Base class for TorvoVexManagerActivity that lazily creates its Hilt activity component, injects
 * the activity during onCreate and supplies the default ViewModel factory. generatedComponent
 * builds the ActivityComponentManager at most once. onCreate casts its component to
 * TorvoVexManagerInjector. h_2.t1 supplies the factory when it returns one.
 */
package app.ui.torvovex;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import com.aldelia.injustcpss.ui.bigspacemanager.TorvoVexManagerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import i.e.a.b.h.b.h_2;

public abstract class TorvoVexManagerBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile, together with componentLock, gives double-checked lazy creation, so other threads
     * see a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The check under the lock stops two threads that both saw null from building two
                // managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        TorvoVexManagerInjector injector = (TorvoVexManagerInjector) generatedComponent();
        TorvoVexManagerActivity view = (TorvoVexManagerActivity)this;
        // Runs before super.onCreate, so injected fields exist while the base class's creation
        // runs. This instance must be a TorvoVexManagerActivity, or the cast fails.
        injector.injectTorvoVexManagerActivity(view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory registry = h_2.t1(this);
        // Falls back to the framework's default factory when h_2.t1 returns null.
        return registry != null ? registry : super.getDefaultViewModelProviderFactory();
    }
}
