/*
 * Injection entry point that LoginActivityBase.onCreate calls before the superclass onCreate runs.
 */
package app.login;

import com.aldelia.injustcpss.ui.login.LoginActivity;

public interface LoginActivityInjector {
    public void inject(LoginActivity act);
}
