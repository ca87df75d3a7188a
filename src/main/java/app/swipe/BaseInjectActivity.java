package app.swipe;

import android.os.Bundle;

import com.aldelia.injustcpss.utils.WebViewActivity;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;        // Creates and holds the generated component
    public final Object lock = new Object();                   // Lock used to guard the manager

    /**
     * Retrieve and return the generated component, creating its manager on first use
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    //noinspection ThisEscapedInObjectConstruction
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((WebViewOpener) generatedComponent()).injectWebViewActivity((WebViewActivity) this);                 // Inject self into client component
        super.onCreate(savedInstanceState);
    }



    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory customFactory = i.e.a.b.h.b.h_2.t1(this);
        return customFactory != null ? customFactory : super.getDefaultViewModelProviderFactory();
    }
}
