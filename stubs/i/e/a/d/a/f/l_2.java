package i.e.a.d.a.f;

import i.e.a.d.a.c_2;

/**
 * Stand-in for the renamed YouTube Android Player API internal player (the YouTube player service
 * does not run here): it plays nothing and records what it is asked (the video cued, where to
 * start, whether the full-screen button shows, whether it was released).
 */
public class l_2 implements c_2 {

    private String cuedVideoId;
    private int cuedTimeMillis;
    private boolean showFullscreenButton = true;
    private boolean released;

    @Override
    public void cueVideo(String videoId) {
        cueVideo(videoId, 0);
    }

    @Override
    public void cueVideo(String videoId, int timeMillis) {
        checkNotReleased();
        cuedVideoId = videoId;
        cuedTimeMillis = timeMillis;
    }

    @Override
    public void setShowFullscreenButton(boolean show) {
        checkNotReleased();
        showFullscreenButton = show;
    }

    @Override
    public void release() {
        released = true;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("This YouTubePlayer has been released");
        }
    }

    public String getCuedVideoId() {
        return cuedVideoId;
    }

    public int getCuedTimeMillis() {
        return cuedTimeMillis;
    }

    public boolean isShowFullscreenButton() {
        return showFullscreenButton;
    }

    public boolean isReleased() {
        return released;
    }
}
