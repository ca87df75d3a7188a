/*
 * Base for the event screen. It lazily creates its Hilt component manager, passes the activity to
 * the component during onCreate, and lets h_2.t1 supply the default ViewModel factory when it can.
 */
package app.event.detail;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.event.EventActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;
import app.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class EventActivityBase extends BaseActivity
    implements GeneratedComponentManager<Object> {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // 存在しなければ生成
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // null check stops two threads that both saw null from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  /** 同期ロックオブジェクト */
  public final Object componentLock = new Object();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((EventOpenCallback) generatedComponent()).openEvent((EventActivity) this);
    // The component call runs before super.onCreate, so injected members are in place when the
    // base create logic runs.
    super.onCreate(savedInstanceState);
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory result = h_2.t1(this);
    // Falls back to the framework default only when h_2.t1 returns null.
    if(result != null)
      return result;
    else
      return super.getDefaultViewModelProviderFactory();
  }
}
