/*
 * Keeps one UserApi reference in a public field set at construction.
 */
package repository;

import api.UserApi;

public class SearchHolder {
    public UserApi userApi;
    public SearchHolder(UserApi userApi) {
        this.userApi = userApi;
    }
}
