/*
 * Keeps one SupportApi reference in a public field set at construction.
 */
package repository;

import api.SupportApi;

public class FeedHolder {
        public SupportApi feedRepository;

    public FeedHolder(SupportApi feedRepository) {
        this.feedRepository = feedRepository;
    }
}
