/*
 * Carries only the email address passed to its constructor.
 */
package com.aldelia.injustcpss.data.requests;

public class ForgetpassRequest {
    public String email;

    public ForgetpassRequest(String email) {
        this.email = email;
    }
}
