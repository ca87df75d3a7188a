package app.meltedex;

import com.aldelia.injustcpss.ui.meltedex.MelteDexActivity;

/**
 * Injection entry point called by MelteDexActivityBase.onCreate, before the superclass onCreate
 * runs.
 */
public interface MelteDexActivityInjector {
    public void injectMelteDexActivity(MelteDexActivity act);
}
