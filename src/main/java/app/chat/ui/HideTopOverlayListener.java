/*
 * Removes the top overlay from layout once its fade-out from animateOut ends; unlike the bottom
 * overlay listener, it leaves overlayShown unchanged.
 */
package app.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideTopOverlayListener extends AnimatorListenerAdapter {

    private final ThumbnailZoom zoomer;

    public HideTopOverlayListener(ThumbnailZoom zoomer){
        this.zoomer = zoomer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        zoomer.topOverlay.setVisibility(View.GONE);
    }
}
