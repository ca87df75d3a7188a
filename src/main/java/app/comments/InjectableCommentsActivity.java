package app.comments;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.comments.CommentsActivity;

import androidx.lifecycle.ViewModelProvider;

import j.a.a.b.c.a;

import j.a.b.b;

import app.ui.BaseActivity;

import i.e.a.b.h.b.h_2;

public abstract class InjectableCommentsActivity extends BaseActivity implements b<Object> {
    /**
     * volatile makes a fully built component visible to other threads in the unlocked first check.
     */
    public volatile a component;
    public final Object componentLock = new Object();

    @Override
    public final Object c() {
        // Lazily create the component manager, guarded by double-checked locking
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new a(this);
                }
            }
        }
        return component.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((CommentsInjector) (c())).injectCommentsActivity((CommentsActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the inherited factory when this call yields null.
        ViewModelProvider.Factory viewModelFactory = h_2.t1(this);
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
