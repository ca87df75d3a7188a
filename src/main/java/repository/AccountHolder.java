/*
 * Keeps one UserApi reference in a public field set at construction.
 */
package repository;

import api.UserApi;

public class AccountHolder {
    public UserApi userApi;

    public AccountHolder(UserApi userApi) {
        this.userApi = userApi;
    }
}
