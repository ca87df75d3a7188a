package i.e.a.d.a;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import i.e.a.d.a.f.l_2;

/**
 * Stand-in for the renamed YouTube Android Player API YouTubePlayerFragment (that API's jar is not
 * served, and the YouTube player service does not run here): a framework Fragment with a plain,
 * empty view. Once initialized and started it reports success with a stand-in player, which
 * records the video it is cued.
 */
public class d extends Fragment implements c_2.b {

    private c_2.a listener;
    private l_2 player;

    @Override
    public void initialize(String developerKey, c_2.a listener) {
        if (TextUtils.isEmpty(developerKey)) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        this.listener = listener;
        if (getView() != null && isAdded()) {
            makePlayer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        makePlayer();
    }

    private void makePlayer() {
        if (player == null && listener != null) {
            player = new l_2();
            listener.b(this, player, false);
        }
    }

    @Override
    public void onDestroyView() {
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }
}
