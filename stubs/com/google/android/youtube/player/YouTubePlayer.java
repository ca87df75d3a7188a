package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer (that API's jar is not served, and
 * the YouTube player service does not run here): only the members the app uses.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    void cueVideo(String videoId, int timeMillis);

    void setShowFullscreenButton(boolean show);

    void release();

    /** Told whether a player could be made. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** What makes a player (the player fragment or view). */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }
}
