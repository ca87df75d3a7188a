/*
 * Form validation result published by LoginFormWatcher and read by LoginFormStateObserver.
 */
package app.login;

/**
 * Data validation state of the login form.
 */
public class LoginFormState {
    /**
     * String resource id of the message to show; null means that field has no error.
     */
    public Integer usernameError;
    public Integer passwordError;
    public boolean isDataValid;

    /**
     * Reporting an error always leaves the form invalid.
     */
    public LoginFormState(Integer usernameError, Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.isDataValid = false;
    }

    public LoginFormState(boolean isDataValid) {
        this.usernameError = null;
        this.passwordError = null;
        this.isDataValid = isDataValid;
    }
}
