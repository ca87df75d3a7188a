/*
 * Base for the memberships activity: it lazily builds one Hilt activity component manager, injects
 * the concrete activity through it at the start of onCreate, and picks the default ViewModel
 * factory.
 */
package app.ui.memberships;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.memberships.MembershipsActivity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMembershipsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The volatile field lets this unlocked check see a fully built manager, and the second check
    // inside the lock stops two racing threads from each creating one.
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
    ((MembershipsInjector) generatedComponent()).inject((MembershipsActivity) this);
    // Injection runs first so injected fields are already set when superclass setup runs.
    super.onCreate(savedInstanceState);
  }

  @Override public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = i.e.a.b.h.b.h_2.t1(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
