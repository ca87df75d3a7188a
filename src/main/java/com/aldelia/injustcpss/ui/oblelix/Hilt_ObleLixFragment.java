/*
 * Lets ObleLixFragment take its dependencies from a Hilt fragment component. generatedComponent
 * builds the FragmentComponentManager lazily under a lock. The first onAttach wraps the host
 * context and gives the fragment to the component's injector. getContext and onGetLayoutInflater
 * both work from the wrapped context, and the default view-model factory comes from the component
 * when it offers one.
 */
package com.aldelia.injustcpss.ui.oblelix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.aldelia.injustcpss.ui.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.oblelix.ObleLixFragmentInjector;
import i.e.a.b.h.b.h_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for ObleLixFragment. On first attach it wraps the fragment's context and injects the
 * fragment.
 */
public abstract class Hilt_ObleLixFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * volatile so that the unlocked first check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, because two threads that both saw null would otherwise
        // each build a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the context once and injects the fragment at the same time.
  public final void initializeContextWrapper() {
    // Both onAttach overloads reach this method. The null check limits wrapping and injection to
    // the first call.
    if (contextWrapper == null) {
      // super.getContext is the host's plain context; this class's getContext returns
      // contextWrapper, which is still null at this point.
      Context context = super.getContext();
      contextWrapper =
          FragmentComponentManager.createContextWrapper(
              context,
              this);
      ((ObleLixFragmentInjector) generatedComponent()).injectObleLixFragment((ObleLixFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is rebuilt over a wrapped context so that views this fragment inflates also
    // resolve through the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach has run initializeContextWrapper.
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    androidx.lifecycle.ViewModelProvider.Factory defaultFactory =
        h_2.T1(this);
    // T1 returns null when the component offers no default factory and throws when it offers more
    // than one; with null, the base fragment's factory is used.
    if (defaultFactory == null) {
      defaultFactory = super.getDefaultViewModelProviderFactory();
    }
    return defaultFactory;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only for the same activity, because contextWrapper is built once and
    // keeps the first host's context.
    h_2.V(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
  }
}
