/*
 * Keeps one SettingsApi reference in a public field that is set at construction.
 */
package repository;

import api.SettingsApi;

public class SettingsHolder{
    public SettingsApi settingsRepository;

    public SettingsHolder(SettingsApi settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
