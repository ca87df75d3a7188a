/*
 * Supplies TurnByTurnFragment with a wrapped host Context and injects it from its own fragment
 * component. Injection happens in injectIfNeeded on the first attach, through either onAttach
 * overload, and only while contextWrapper is still null, so a fragment is injected once. The
 * component comes from a FragmentComponentManager that generatedComponent() creates lazily, with
 * double-checked locking on _componentLock. Until attachment getContext() returns null, because it
 * only ever returns the stored wrapper.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.aldelia.injustcpss.ui.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import app.navigation.listeners.TurnByTurnFragmentListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Gives TurnByTurnFragment its wrapped context and its per-fragment component.
 */
public abstract class Hilt_TurnByTurnFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager _fragmentComponentManager;

  public final Object _componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Wraps the host's Context once and injects this fragment's dependencies.
   */
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // The superclass Context is used because the overridden getContext() would return this
      // still-null field.
      Context context = super.getContext();
      // Setting the wrapper before injecting makes later calls skip injection. The casts require a
      // TurnByTurnFragment and a component offering injectTurnByTurnFragment.
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      ((TurnByTurnFragmentListener) generatedComponent()).injectTurnByTurnFragment((TurnByTurnFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition accepts a first attach, or a reattach whose wrapper resolves to this same
    // activity.
    h_2.V(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = h_2.T1(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    if (_fragmentComponentManager == null) {
      synchronized (_componentLock) {
        if (_fragmentComponentManager == null) {
          _fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return _fragmentComponentManager.generatedComponent();
  }
}
