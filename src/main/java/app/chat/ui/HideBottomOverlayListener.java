/*
 * Runs when the bottom overlay's fade-out from animateOut ends: it removes the overlay from layout
 * and clears overlayShown, so the next photo tap shows it again.
 */
package app.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideBottomOverlayListener extends AnimatorListenerAdapter {

    private final ThumbnailZoom zoomer;

    public HideBottomOverlayListener(ThumbnailZoom zoomer){
        this.zoomer = zoomer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        zoomer.bottomOverlay.setVisibility(View.GONE);
        zoomer.overlayShown = false;
    }
}
