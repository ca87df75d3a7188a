/*
 * Hooks EventListFragment into Dagger Hilt. On attach it wraps the context, builds the fragment
 * component once, and has that component bind the fragment through EventListCallback. The wrapped
 * context is what getContext returns and what the layout inflater is built on.
 * getDefaultViewModelProviderFactory uses the factory from h_2.T1 and falls back to the default
 * when that is null.
 */
package com.aldelia.injustcpss.ui.eventlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.aldelia.injustcpss.ui.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.eventlist.EventListCallback;

public abstract class Hilt_EventListFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Does its work only while contextWrapper is null, so a second call from the other onAttach
   * overload does nothing.
   */
  public final void inject() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((EventListCallback) generatedComponent())
          .bindFragment((EventListFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field together with the lock makes sure only one
    // FragmentComponentManager is built, even if several threads ask at once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper made in inject, so this is null until the fragment has been attached.
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Because the inflater is wrapped, views inflated through getLayoutInflater, as in
    // EventListFragment.onCreateView, get the wrapped context.
    return LayoutInflater
        .from(FragmentComponentManager.createContextWrapper(inflater, this));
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds when no wrapper exists yet or the existing wrapper belongs to this same
    // activity.
    h_2.V(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }
}
