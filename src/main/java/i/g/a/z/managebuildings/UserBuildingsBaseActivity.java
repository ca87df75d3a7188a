/*
 * Base for the user-buildings screen. It lazily builds one Hilt ActivityComponentManager per
 * instance and uses its component to inject the concrete UserBuildingsActivity. It prefers a
 * view-model factory from h_2.t1 over the inherited default.
 */
package i.g.a.z.managebuildings;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class UserBuildingsBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check stops two threads from each creating a manager.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new ActivityComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedState) {
    ((UserBuildingsInjector) generatedComponent()).inject((UserBuildingsActivity) this);
    // Injection runs first, so injected fields are set before anything in the superclass onCreate
    // can read them.
    super.onCreate(savedState);
  }

  @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
       ViewModelProvider.Factory defaultFactory = h_2.t1(this);
       // When h_2.t1 gives null, the inherited factory is returned instead.
       return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
   }
}
