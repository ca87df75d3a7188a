package app.event.detail;

import android.os.Bundle;

import com.aldelia.injustcpss.ui.event.EventActivity;

import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;
import app.ui.BaseActivity;

import j.a.b.b;

public abstract class EventActivityBase extends BaseActivity
    implements b<Object> {

  public volatile j.a.a.b.c.a componentManager;

  @Override
  public final Object c() {
    // 存在しなければ生成
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new j.a.a.b.c.a(this);
        }
      }
    }

    return componentManager.c();
  }

  /** 同期ロックオブジェクト */
  public final Object componentLock = new Object();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((EventOpenCallback) c()).openEvent((EventActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory result = h_2.t1(this);
    if(result != null)
      return result;
    else
      return super.getDefaultViewModelProviderFactory();
  }
}
