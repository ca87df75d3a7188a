package app.chat.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;

import i.e.a.b.h.b.h_2;

import j.a.a.b.c.a;

import j.a.b.b;

/**
 * The component manager is created lazily, at most once, through double-checked locking.
 */
public abstract class BaseChatActivity extends BaseActivity
        implements b<Object> {
    /**
     * volatile is required so the unlocked null check never sees a partially constructed manager.
     */
    public volatile a componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager =
                            new a(this);
                }
            }
        }
        return this.componentManager.c();
    }

    /**
     * Injection must happen before super.onCreate so injected fields are set before base setup
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector)this.c()).injectActivity((ChatMessagesActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h_2.t1(this);
        // Falls back to the platform default factory when h_2.t1 returns null.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
