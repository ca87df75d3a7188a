/*
 * Base for the home activity: it lazily creates a Hilt ActivityComponentManager, injects the
 * HomeActivity before the framework's onCreate runs, and picks the default ViewModel factory.
 */
package app.home;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.home.HomeActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HomeActivityBase extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the lock on componentLock ensure only one
    // manager is created, even when threads race on the first call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Injection happens before super.onCreate, so injected fields are set before the framework
   * restores fragments. The casts need the component to implement HomeActivityInjector and this
   * object to be a HomeActivity, or a ClassCastException is thrown.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((HomeActivityInjector) generatedComponent()).injectHomeActivity(((HomeActivity) this));
    super.onCreate(savedInstanceState);
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from h_2.t1 is used when it is non-null; otherwise the framework default
    // applies.
    ViewModelProvider.Factory factory = h_2.t1(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
