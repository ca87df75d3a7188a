/*
 * Declares the component method that fills ForgetPasswordActivity's injected fields.
 */
package i.g.a.z.forgetpassword;

import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordActivity;

public interface ForgetPasswordActivityInjector {
    void inject(ForgetPasswordActivity forgetPasswordActivity);
}
