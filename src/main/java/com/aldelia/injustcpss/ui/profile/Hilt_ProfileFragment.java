/*
 * Gives the profile fragment its dependency injection. On attach, injectIfNeeded wraps the
 * fragment's context and casts the component from a lazily built FragmentComponentManager to
 * ProfileInjector, which injects the ProfileFragment subclass. getContext returns only that
 * wrapped context, so it is null until the first onAttach. Layout inflaters are built on the same
 * kind of wrapper.
 */
package com.aldelia.injustcpss.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.ui.BaseFragment;

import i.e.a.b.h.b.h_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.profile.ProfileInjector;

public abstract class Hilt_ProfileFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by injectIfNeeded. It stays null before attach, and its null check is the guard
     * that keeps injection to a single run.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the re-check inside the lock mean only
        // one manager is ever created, even if generatedComponent() is called from several threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The wrapper is stored before injectProfileFragment runs, so getContext already returns it
     * while injection is in progress.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.getContext is needed here because this class's getContext returns
            // componentContext, which is still null at this point.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((ProfileInjector) generatedComponent()).injectProfileFragment(((ProfileFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns null rather than the host context until onAttach has run injectIfNeeded.
     */
    @Override public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the factory from h_2.T1 when it is non-null, otherwise the inherited default
        // factory.
        ViewModelProvider.Factory factory =  h_2.T1(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The check passes when there is no wrapper yet, or when the wrapper's activity is the one
        // now attaching.
        h_2.V(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Both onAttach overloads call injectIfNeeded, and the componentContext guard turns any second
     * call into a no-op.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
