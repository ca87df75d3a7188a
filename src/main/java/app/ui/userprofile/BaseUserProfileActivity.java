/*
 * Base for the user profile activity: a single Hilt activity component manager is created on first
 * demand, used in onCreate to inject the concrete activity, and the default ViewModel factory is
 * chosen with a superclass fallback.
 */
package app.ui.userprofile;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.user.UserProfileActivity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseUserProfileActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The unlocked read avoids locking once the manager exists; the locked recheck keeps a racing
    // thread from building a second one.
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
    ((UserProfileInjector) generatedComponent()).inject((UserProfileActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = i.e.a.b.h.b.h_2.t1(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
