/*
 * Hilt base for the news list fragment. It lazily creates one Dagger component manager per
 * fragment. On attach it wraps the base context once and injects the fragment through that
 * component. Both onAttach overloads lead to injectIfNeeded, and its null check on contextWrapper
 * makes injection run only once. getContext and the layout inflater both expose the fragment-bound
 * wrapper, so code that asks for a context before attach gets null.
 */
package com.aldelia.injustcpss.ui.newslist;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.BaseFragment;

import app.newslist.NewsListFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NewsListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   
   public final Object componentLock = new Object();
   
   public ContextWrapper contextWrapper;
   
   @java.lang.Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check inside the lock stops two threads from each creating a manager.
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
         // super.getContext() is needed because this class's getContext still returns the null
         // wrapper at this point. Setting the wrapper before the inject call marks injection as
         // done.
         contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         ((NewsListFragmentInjector) generatedComponent()).inject(((NewsListFragment) this));
      }
   }
   
   @java.lang.Override
   public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
      android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Views inflated by this inflater get a context wrapper tied to this fragment instead of the
      // plain activity context.
      return android.view.LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
   }
   
   @java.lang.Override
   public android.content.Context getContext() {
      return contextWrapper;
   }
   
   @java.lang.Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory;
      // A non-null factory from this call is returned; otherwise the superclass default provider
      // factory is used.
      factory = i.e.a.b.h.b.h_2.T1(this);
      if (factory != null) {
         return factory;
      }
      return super.getDefaultViewModelProviderFactory();
   }
   
   @java.lang.Override
   public void onAttach(android.app.Activity activity) {
      super.onAttach(activity);
      // The condition holds on the first attach, when no wrapper exists yet, or when the fragment
      // is attached again to the same activity.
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
