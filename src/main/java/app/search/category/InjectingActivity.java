package app.search.category;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import j.a.b.b;

public abstract class InjectingActivity extends BaseActivity
        implements b<Object> {

    public volatile j.a.a.b.c.a cachedComponent;
    public final Object componentLock = new Object();

    /**
     * The component holder is built at most once. The volatile field with double-checked locking
     * makes the finished holder visible to every thread.
     */
    @Override
    public final Object c() {
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = new j.a.a.b.c.a(this);
                }
            }
        }
        return cachedComponent.c();
    }

    /**
     * Injection runs before super.onCreate. The cast requires every subclass to be a
     * SearchCategoryActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((CategoryActivityInjector) c()).injectActivity((SearchCategoryActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
