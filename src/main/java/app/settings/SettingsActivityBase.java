package app.settings;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.settings.SettingsActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;

import app.ui.BaseActivity;

import j.a.b.b;

/**
 * Base for SettingsActivity only; onCreate casts this to SettingsActivity, so any other subclass
 * fails there.
 */
public abstract class SettingsActivityBase extends BaseActivity implements b<Object> {
    /**
     * Volatile so that, with the double-checked lock in c(), other threads see a fully built
     * holder.
     */
    public volatile j.a.a.b.c.a injector;

    public final Object injectorLock = new Object();

    @Override
    public final Object c() {
        // Lazily create the component holder with double-checked locking
        if (injector == null) {
            synchronized (injectorLock) {
                if (injector == null) {
                    injector = new j.a.a.b.c.a(this);
                }
            }
        }
        return injector.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SettingsInjector) c()).inject((SettingsActivity) this);
        // Injection happens first, so injected fields are already set when the base onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory provider = h_2.t1(this);
        // Falls back to the inherited factory only when h_2.t1 gives null.
        if (provider != null) return provider;
        return super.getDefaultViewModelProviderFactory();
    }
}
