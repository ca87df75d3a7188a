package app.news.ui;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.news.NewsActivity;

import app.ui.BaseActivity;

import i.e.a.b.h.b.h_2;

import j.a.b.b;

public abstract class NewsActivityBase extends BaseActivity implements b<Object> {
    /**
     * Volatile so the double-checked lock in c() hands other threads a fully built component.
     */
    public volatile j.a.a.b.c.a component;
    public final Object componentLock = new Object();

    @Override
    public final Object c() {
        if (this.component == null) {
            synchronized(this.componentLock) {
                if (this.component == null) {
                    this.component = new j.a.a.b.c.a(this);
                }
            }
        }

        return this.component.c();
    }

    /**
     * Injection runs before super.onCreate, so the injected fields are already set when the base
     * class creation code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((NewsActivityInjector)this.c()).inject((NewsActivity)this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory modelFactory = h_2.t1(this);
        // Falls back to the inherited factory when h_2.t1 yields null.
        return modelFactory != null ? modelFactory : super.getDefaultViewModelProviderFactory();
    }
}
