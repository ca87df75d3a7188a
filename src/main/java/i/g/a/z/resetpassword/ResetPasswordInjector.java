/*
 * Injection entry point that ResetPasswordActivityBase calls with the activity during onCreate.
 */
package i.g.a.z.resetpassword;

import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordActivity;

public interface ResetPasswordInjector {
    void inject(ResetPasswordActivity activity);
}
