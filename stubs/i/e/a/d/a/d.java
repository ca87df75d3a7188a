package i.e.a.d.a;

import com.google.android.youtube.player.YouTubePlayerFragment;

/**
 * Stand-in for the renamed YouTube Android Player API YouTubePlayerFragment; it is the real-named
 * stand-in.
 */
public class d extends YouTubePlayerFragment implements c_2.b {
}
