/*
 * Base for the splash screen, built on AppCompatActivity. It lazily creates one Hilt
 * ActivityComponentManager, injects SplashActivity through SplashInjector before the superclass
 * onCreate, and prefers a view-model factory from h_2.t1.
 */
package i.g.a.z.splash;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.splash.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock: the volatile field skips the lock after the first
    // call, and the inner check keeps the manager to one instance.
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
    ((SplashInjector) generatedComponent()).inject((SplashActivity) this);
    // Runs after injection, so injected fields exist before the superclass onCreate.
    super.onCreate(savedState);
  }

  @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
       ViewModelProvider.Factory defaultFactory = h_2.t1(this);
       // When h_2.t1 yields null, the inherited factory is used.
       return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
   }
}
