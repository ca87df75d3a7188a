/*
 * Holds the current password and the replacement, both set by the constructor.
 */
package com.aldelia.injustcpss.data.requests;

public class ResetPassRequest {
    public String oldPassword;
    public String newPassword;

    public ResetPassRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
