package app.ui.verification;

/**
 * State of the sign-up form: an error string id for the first field that fails, or valid.
 */
public class ValidationResult {
    public Integer firstNameError;
    public Integer lastNameError;
    public Integer emailError;
    public Integer passwordError;
    public Integer confirmError;
    public boolean isDataValid;

    public ValidationResult(Integer firstNameError, Integer lastNameError, Integer emailError,
                            Integer passwordError, Integer confirmError) {
        this.firstNameError = firstNameError;
        this.lastNameError = lastNameError;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.confirmError = confirmError;
        this.isDataValid = false;
    }

    public ValidationResult(boolean isDataValid) {
        this.isDataValid = isDataValid;
    }
}
