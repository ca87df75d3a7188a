/*
 * Success marker stored in LoginResult.success; it keeps no fields, and only its presence is
 * checked.
 */
package app.login;

public class LoginError {

    public LoginError(String displayName) {
    }
}
