/*
 * Stores the email from its constructor; name stays null until set.
 */
package com.aldelia.injustcpss.data.requests;

public class VerificationRequest {
    public String email;
    public String name;

    public VerificationRequest(String email) {
        this.email = email;
    }
}
