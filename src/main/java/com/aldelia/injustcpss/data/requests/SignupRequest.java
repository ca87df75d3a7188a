/*
 * Carries the details for creating an account, all set once by the constructor.
 */
package com.aldelia.injustcpss.data.requests;

public class SignupRequest {
    public String email;
    public String password;
    public String lastName;
    public String language;
    public String verificationCode;
    public String firstName;
    /**
     * The argument order differs from the field order: language and verificationCode come before
     * firstName and lastName.
     */
    public SignupRequest(String email, String password, String language, String verificationCode , String firstName , String lastName) {
        this.email = email;
        this.password = password;
        this.language = language;
        this.firstName = firstName;
        this.lastName = lastName;
        this.verificationCode = verificationCode;
    }
}
