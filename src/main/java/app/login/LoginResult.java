/*
 * Each constructor sets one of the two fields and leaves the other null.
 */
package app.login;

/**
 * Authentication result: success or error message.
 */
public class LoginResult {
    public LoginError success;
    public Integer messageId;

    public LoginResult(LoginError success) {
        this.success = success;
    }

    public LoginResult(Integer messageId) {
        this.messageId = messageId;
    }
}
