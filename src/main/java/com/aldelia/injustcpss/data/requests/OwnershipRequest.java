/*
 * Carries only the email address passed to its constructor.
 */
package com.aldelia.injustcpss.data.requests;

public class OwnershipRequest {
    public String email;

    public OwnershipRequest(String email) {
        this.email = email;
    }
}
