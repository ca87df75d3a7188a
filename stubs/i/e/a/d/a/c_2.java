package i.e.a.d.a;

/**
 * Stand-in for the renamed YouTube Android Player API YouTubePlayer (that API's jar is not served,
 * and the YouTube player service does not run here): only the members the app uses, with its
 * renamed OnInitializedListener (a: a(provider, result) onInitializationFailure, b(provider,
 * player, wasRestored) onInitializationSuccess) and Provider (b).
 */
public interface c_2 {

    void cueVideo(String videoId);

    void cueVideo(String videoId, int timeMillis);

    void setShowFullscreenButton(boolean show);

    void release();

    /** Told whether a player could be made. */
    interface a {
        void a(b provider, i.e.a.d.a.b result);

        void b(b provider, c_2 player, boolean wasRestored);
    }

    /** What makes a player (the player fragment or view). */
    interface b {
        void initialize(String developerKey, a listener);
    }
}
