/*
 * Gives the chat activity a lazily created Hilt activity component, built once and shared by every
 * later call. onCreate injects the activity through that component before the superclass runs.
 * View models are made by the factory from h_2.t1 when that call returns one, and otherwise by the
 * superclass default.
 */
package app.chat.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;

import i.e.a.b.h.b.h_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseChatActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager =
                            new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection happens before super.onCreate runs. It works only when this object is a
     * ChatMessagesActivity and the component implements ActivityInjector; otherwise a cast throws
     * ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector)this.generatedComponent()).injectActivity((ChatMessagesActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);
        // If h_2.t1 returns null, the superclass's default factory is used.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
