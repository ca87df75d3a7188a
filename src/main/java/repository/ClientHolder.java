/*
 * Keeps one EventApi reference in a public field set at construction.
 */
package repository;

import api.EventApi;

public class ClientHolder {
    public EventApi api;

    public ClientHolder(EventApi api) {
        this.api = api;
    }
}
