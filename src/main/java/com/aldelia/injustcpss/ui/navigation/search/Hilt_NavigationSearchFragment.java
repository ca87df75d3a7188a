/*
 * Wires NavigationSearchFragment to its dependency-injection component. generatedComponent()
 * creates the FragmentComponentManager lazily, at most once, via double-checked locking on
 * componentLock, and the volatile field makes the built manager visible to other threads. Each
 * onAttach overload calls injectOnce(), which acts only while componentContext is null: it wraps
 * the host Context, stores it, and has the component inject the fragment. getContext() returns
 * componentContext, so it is null before the first attach.
 */
package com.aldelia.injustcpss.ui.navigation.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.search.NavigationSearchFragmentInjector;

import com.aldelia.injustcpss.ui.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of NavigationSearchFragment: builds its component and has it inject the fragment on first attach.
 */
public abstract class Hilt_NavigationSearchFragment extends BaseFragment implements GeneratedComponentManager<Object> {

	public ContextWrapper componentContext;
	
	public volatile FragmentComponentManager component;
	public final Object componentLock = new Object();

	@Override
	public final Object generatedComponent() {
		if (component == null) {
			synchronized (componentLock) {
				if (component == null) {
					component = new FragmentComponentManager(this);
				}
			}
		}
		return component.generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		injectOnce();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// Accepts a first attach, or a later one whose stored wrapper resolves to this same
		// activity.
		h_2.V(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectOnce();
	}

	@Override
	public Context getContext() {
		return componentContext;
	}

	public final void injectOnce() {
		if (componentContext == null) {
			// super.getContext() is needed since this class's getContext() returns
			// componentContext, which is still null at this point.
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			// The cast needs the concrete class to be NavigationSearchFragment, and the component
			// must implement NavigationSearchFragmentInjector.
			NavigationSearchFragment fragment = (NavigationSearchFragment) this;
			((NavigationSearchFragmentInjector) generatedComponent()).injectFragment(fragment);
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory result = h_2.T1(this);
		if (result != null) {
			return result;
		}
		return super.getDefaultViewModelProviderFactory();
	}

}
