package app.torvovex.status;

import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;

/**
 * Implemented by the object from c(). Fills the injected fields of TorvoVexActivity.
 */
public interface TorvoVexInjector {
    void injectTorvoVexActivity(TorvoVexActivity activity);
}
