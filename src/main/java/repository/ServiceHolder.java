/*
 * Keeps one ChatApi reference in a public field set at construction.
 */
package repository;

import api.ChatApi;

public class ServiceHolder {
    public ChatApi service;

    public ServiceHolder(ChatApi service) {
        this.service = service;
    }
}
