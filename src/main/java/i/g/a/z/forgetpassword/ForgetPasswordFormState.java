/*
 * Holds one validation result: either an error string id with valid forced to false, or a valid
 * flag with no error.
 */
package i.g.a.z.forgetpassword;

public class ForgetPasswordFormState {
    public Integer errorResId;
    public boolean valid;
    public ForgetPasswordFormState(Integer errorResId) {
        this.errorResId = errorResId;
        this.valid = false;
    }

    public ForgetPasswordFormState(boolean valid) {
        this.errorResId = null;
        this.valid = valid;
    }
}
