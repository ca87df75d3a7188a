package app.archive;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.archive.ArchiveActivity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import app.util.ImageLoader;

import j.a.a.b.c.a;
import j.a.b.b;

public abstract class ArchiveActivityBase extends BaseActivity implements b<Object> {
    public volatile a component;

    @Override
    public final Object c() {
        // Double-checked locking: component is volatile, so only one component is built even if
        // c() races across threads.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new a(this);
                }
            }
        }
        return component.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ArchiveActivityInjector) c()).injectArchiveActivity((ArchiveActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = ImageLoader.createViewModelFactory(this);

        // Falls back to the default factory when ImageLoader supplies none.
        if (result != null)
            return result;
        else
            return super.getDefaultViewModelProviderFactory();
    }

    public final Object lock = new Object();
}
