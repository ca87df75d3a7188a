package app.prilelix.ui;

import com.aldelia.injustcpss.ui.prilelix.PrileLixActivity;

/**
 * generatedComponent() must return an object of this type, or the cast in
 * PrileLixActivityBase.onCreate fails.
 */
public interface PrileLixInjector {
    void injectPrileLixActivity(PrileLixActivity prileLixActivity);
}
