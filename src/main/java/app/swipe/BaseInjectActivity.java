package app.swipe;

import android.os.Bundle;

import com.aldelia.injustcpss.utils.WebViewActivity;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectActivity extends androidx.appcompat.app.AppCompatActivity implements j.a.b.b<Object> {
    public volatile j.a.a.b.c.a componentManager;        // Creates and holds the generated component
    public final Object lock = new Object();                   // Lock used to guard the manager

    /**
     * Retrieve and return the generated component, creating its manager on first use
     */
    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    //noinspection ThisEscapedInObjectConstruction
                    this.componentManager = new j.a.a.b.c.a(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((WebViewOpener) c()).injectWebViewActivity((WebViewActivity) this);                 // Inject self into client component
        super.onCreate(savedInstanceState);
    }



    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory customFactory = i.e.a.b.h.b.h_2.t1(this);
        return customFactory != null ? customFactory : super.getDefaultViewModelProviderFactory();
    }
}
