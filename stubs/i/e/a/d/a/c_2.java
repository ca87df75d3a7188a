package i.e.a.d.a;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Stand-in for the renamed YouTube Android Player API YouTubePlayer, with its renamed
 * OnInitializedListener (a: a(provider, result) onInitializationFailure, b(provider, player,
 * wasRestored) onInitializationSuccess) and Provider (b). Each is the real-named stand-in.
 */
public interface c_2 extends YouTubePlayer {

    interface a extends OnInitializedListener {
        void a(b provider, i.e.a.d.a.b result);

        void b(b provider, c_2 player, boolean wasRestored);

        @Override
        default void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) {
            b((b) provider, (c_2) player, wasRestored);
        }

        @Override
        default void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {
            a((b) provider, i.e.a.d.a.b.valueOf(result.name()));
        }
    }

    interface b extends Provider {
    }
}
