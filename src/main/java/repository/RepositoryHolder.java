/*
 * Keeps one MembershipApi reference in a public field set at construction.
 */
package repository;

import api.MembershipApi;

public class RepositoryHolder{
    public MembershipApi repository;
    public RepositoryHolder(MembershipApi repository) {
        this.repository = repository;
    }
}
