/*
 * Hilt base class for the verification screen. generatedComponent creates a single
 * ActivityComponentManager on first use and returns its component. onCreate casts that component
 * to VerificationComponent and injects this activity, so the runtime instance must be a
 * VerificationActivity or a ClassCastException is thrown. getDefaultViewModelProviderFactory uses
 * the factory from t1 when it is not null and otherwise the framework default.
 */
package app.ui.verification;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VerificationBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread skipping the lock on a non-null check still sees a manager that
     * has been fully built.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager
            componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, guarded by componentLock.
        if (componentManager == null){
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
        // Always do the injection before calling super.onCreate().
        ((VerificationComponent) generatedComponent()).inject((VerificationActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory =
                i.e.a.b.h.b.h_2.t1(this);
        // A null result leaves the framework's default factory in charge.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
