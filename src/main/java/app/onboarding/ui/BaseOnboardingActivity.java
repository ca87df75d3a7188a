/*
 * Base for OnboardingActivity that hooks Hilt member injection into activity creation.
 * generatedComponent creates the ActivityComponentManager on first use and reuses it afterwards.
 * onCreate injects through the OnboardingInjector view of that component before delegating to
 * BaseActivity. The default ViewModel factory comes from h_2.t1 when it returns one.
 */
package app.onboarding.ui;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.onBoarding.OnboardingActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseActivity;

import i.e.a.b.h.b.h_2;

public abstract class BaseOnboardingActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the double-checked read in generatedComponent() see a fully constructed holder
     * without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentHolder;
    /**
     * Lock object held only while the first ActivityComponentManager is created.
     */
    public final Object componentHolderLock = new Object();

    // Lazily creates the component holder with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentHolderLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((OnboardingInjector) generatedComponent()).inject((OnboardingActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);

        // Only a non-null result replaces the superclass factory.
        if (factory != null) {
            return factory;
        }

        return super.getDefaultViewModelProviderFactory();
    }
}
