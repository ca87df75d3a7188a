/*
 * Holds one validation result: either an error string id with valid forced to false, or a valid
 * flag with no error.
 */
package i.g.a.z.signup;

public class SignupFormState {
    public Integer errorResId;
    public boolean valid;
    public SignupFormState(Integer errorResId) {
        this.errorResId = errorResId;
        this.valid = false;
    }

    public SignupFormState(boolean valid) {
        this.errorResId = null;
        this.valid = valid;
    }
}
