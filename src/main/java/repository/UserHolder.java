/*
 * Keeps one UserApi reference in a public field set at construction.
 */
package repository;

import api.UserApi;

public class UserHolder {
    public UserApi userApi;

    public UserHolder(UserApi userApi) {
        this.userApi = userApi;
    }
}
