/*
 * Marks the zoomer's overlay as shown once the bottom overlay's fade-in started in animateIn ends,
 * so a later photo tap hides it.
 */
package app.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ClickEnableListener extends AnimatorListenerAdapter {

    private final ThumbnailZoom zoomer;

    public ClickEnableListener(ThumbnailZoom zoomer){
        this.zoomer = zoomer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        zoomer.overlayShown = true;
    }
}
