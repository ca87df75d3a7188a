/*
 * Keeps one FeedApi reference in a public field set at construction.
 */
package repository;

import api.FeedApi;

public class FeedApiHolder{
    public FeedApi feedApi;

    public FeedApiHolder(FeedApi feedApi) {
        this.feedApi = feedApi;
    }
}
