/*
 * Builds the activity's Hilt component on first use and injects the activity in onCreate before
 * super.onCreate runs, so injected fields are set before the base class's onCreate. The view model
 * factory is the one h_2.t1 returns for this activity, or the default one when that is null.
 */
package app.upcomingevents;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsActivity;

import app.ui.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class UpcomingEventsBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock make sure only one
        // ActivityComponentManager is built, even when several threads ask at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector) generatedComponent()).inject((UpcomingEventsActivity) this);
        // Called after injection; the cast above fails unless this object is an
        // UpcomingEventsActivity.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
