/*
 * Declares the injection method that the splash base activity casts its component to.
 */
package i.g.a.z.splash;

import com.aldelia.injustcpss.ui.splash.SplashActivity;

public interface SplashInjector {
    void inject(SplashActivity activity);
}
