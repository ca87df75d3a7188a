/*
 * Keeps one SearchApi reference in a public field set at construction.
 */
package repository;

import api.SearchApi;

public class ProfileHolder{
    public SearchApi profileRepository;
    public ProfileHolder(SearchApi profileRepository) {
        this.profileRepository = profileRepository;
    }
}
