/*
 * Declares the component method that fills SignupActivity's injected fields.
 */
package i.g.a.z.signup;

import com.aldelia.injustcpss.ui.signup.SignupActivity;

public interface SignupActivityInjector {
    void inject(SignupActivity signupActivity);
}
