package app.ui.verification;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

import androidx.lifecycle.ViewModelProvider;

import j.a.b.b;

/**
 * Base for the verification screen. It builds its injection component on first use and injects the
 * activity before the normal creation steps run.
 */
public abstract class VerificationBaseActivity extends BaseActivity implements b<Object> {

    public volatile j.a.a.b.c.a
            componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object c() {
        // Lazily creates the component manager once, guarded by componentLock.
        if (componentManager == null){
            // This is double-checked locking. The volatile field lets the inner check see a
            // manager another thread just set, so only one manager is ever built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.b.c.a(this);
                }
            }
        }
        return componentManager.c();
    }

    /**
     * The cast requires every subclass to be a VerificationActivity, or creation throws
     * ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Always do the injection before calling super.onCreate().
        ((VerificationComponent) c()).inject((VerificationActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory =
                i.e.a.b.h.b.h_2.t1(this);
        // The factory from t1 wins when it is non-null. The superclass default is only a fallback.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
