/*
 * Base for the support screen. It lazily creates a single Hilt activity component manager and
 * casts the component to SupportInjector to inject the concrete SupportActivity during onCreate.
 * It uses the helper's view model factory when that factory is not null.
 */
package ui.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import com.aldelia.injustcpss.ui.support.SupportActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import i.e.a.b.h.b.h_2;

public abstract class HiltSupportActivity extends BaseActivity implements GeneratedComponentManager<Object> {

	/**
	 * Volatile so that the first check, which runs outside the lock, sees a fully built manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock;

	public HiltSupportActivity() {
		componentLock = new Object();
	}

	// Creates the component manager once, using double-checked locking.
	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		((SupportInjector) generatedComponent()).injectSupportActivity((SupportActivity) this);
		// Injection runs first so that injected fields are already set when the superclass
		// creation code runs.
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory factory = h_2.t1(this);
		// If the helper returns null, the superclass default factory is used instead.
		return factory != null ? factory : super.getDefaultViewModelProviderFactory();
	}
}
