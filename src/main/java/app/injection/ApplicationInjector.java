/*
 * Single callback type: inject receives the MainApplication instance to fill.
 */
package app.injection;

import com.aldelia.injustcpss.MainApplication;

public interface ApplicationInjector {

    void inject(MainApplication app);
}
