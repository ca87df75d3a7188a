/*
 * Prepares the sign-up screen for Hilt injection: on creation it fetches the activity component
 * and injects the concrete SignupActivity before the superclass runs, and it supplies the default
 * ViewModel factory. The component manager is built once on first request and reused by every
 * later call.
 */
package i.g.a.z.signup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.signup.SignupActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import i.e.a.b.h.b.h_2;

import app.ui.BaseActivity;

public abstract class SignupActivityBase extends BaseActivity
    implements GeneratedComponentManager<Object> {
    @Override
    public void onCreate(Bundle paramBundle) {
        ((SignupActivityInjector) this.generatedComponent()).inject((SignupActivity) this);
        // Injection comes first so injected fields are set before the base class setup.
        super.onCreate(paramBundle);
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = h_2.t1(this);
        // A non-null factory from the helper wins; null falls back to the activity's default.
        if (result != null) {
            return result;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * volatile so an unlocked read sees a fully built manager.
     */
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    
    // Lazily creates the component manager (double-checked locking)
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // Rechecked under the lock so racing threads create only one manager.
                if (component == null) {   
                    component = new ActivityComponentManager(this);
                }
            }
        }
        
        return component.generatedComponent();
    }
}
