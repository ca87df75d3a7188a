/*
 * Declares the injection entry point that MapPageBase calls on its generated component before
 * super.onCreate.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapPageActivity;

public interface ActivityInjector {
    void injectMapPageActivity(MapPageActivity fragment);
}
