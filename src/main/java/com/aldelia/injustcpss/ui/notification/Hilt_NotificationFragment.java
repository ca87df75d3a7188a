/*
 * Hilt base for the notification fragment. It lazily creates one Dagger component manager per
 * fragment. On attach it wraps the base context once and passes the fragment to the component's
 * onFragmentReady. Both onAttach overloads lead to injectIfNeeded, whose null check on
 * contextWrapper makes that call happen only once. getContext and the layout inflater both expose
 * the fragment-bound wrapper, so getContext returns null before attach.
 */
package com.aldelia.injustcpss.ui.notification;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.BaseFragment;

import app.notification.ui.FragmentReadyCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NotificationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   
   public final Object componentLock = new Object();
   
   public ContextWrapper contextWrapper;
   
   @java.lang.Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // inner check stops two threads from both creating one.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }
   
   public final void injectIfNeeded() {
      if (contextWrapper == null) {
         // super.getContext() is used because this class's getContext still returns the null
         // wrapper here. Assigning the wrapper first marks the ready call as done.
         contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         ((FragmentReadyCallback) generatedComponent()).onFragmentReady(((NotificationFragment) this));
      }
   }
   
   @java.lang.Override
   public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
      android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Inflated views receive a context wrapper tied to this fragment.
      return android.view.LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
   }
   
   @java.lang.Override
   public android.content.Context getContext() {
      return contextWrapper;
   }
   
   @java.lang.Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory;
      // A non-null factory from this call is returned; otherwise the superclass default is used.
      factory = i.e.a.b.h.b.h_2.T1(this);
      if (factory != null) {
         return factory;
      }
      return super.getDefaultViewModelProviderFactory();
   }
   
   @java.lang.Override
   public void onAttach(android.app.Activity activity) {
      super.onAttach(activity);
      // The condition holds on the first attach, when no wrapper exists, or on a repeat attach to
      // the same activity.
      i.e.a.b.h.b.h_2.V(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      
      injectIfNeeded();
   }
   
   @java.lang.Override
   public void onAttach(android.content.Context context) {
      super.onAttach(context);
      injectIfNeeded();
   }
   
}
