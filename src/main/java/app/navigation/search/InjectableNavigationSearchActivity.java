/*
 * Builds the screen's dependency component lazily and injects the search activity from it before
 * normal creation runs. generatedComponent creates one ActivityComponentManager on first use and
 * then delegates to it. onCreate casts that component to NavigationSearchActivityInjector.
 */
package app.navigation.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Navigation Search
 */
public abstract class InjectableNavigationSearchActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Written only under componentLock; volatile lets the unlocked null check in generatedComponent
   * see a fully built manager from any thread.
   */
  public volatile ActivityComponentManager componentHolder;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (this.componentHolder == null) {
      synchronized (this.componentLock) {
        // Checked again inside the lock, so two threads that both passed the first check still
        // create only one manager.
        if (this.componentHolder == null) {
          this.componentHolder =
            new ActivityComponentManager(this);
        }
      }
    }

    return this.componentHolder.generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so BaseActivity's creation already sees injected fields.
   * Because this is cast to NavigationSearchActivity, only that subclass can use this base.
   */
  @Override
  public void onCreate(Bundle bundle) {
    ((NavigationSearchActivityInjector) generatedComponent()).injectActivity((NavigationSearchActivity) this);
    super.onCreate(bundle);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When t1 returns null, the activity's own default factory is used instead.
    ViewModelProvider.Factory factory = i.e.a.b.h.b.h_2.t1(this);
    return factory != null ?
      factory
      : super.getDefaultViewModelProviderFactory();
  }
}
