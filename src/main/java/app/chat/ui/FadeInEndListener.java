/*
 * Listener for the top overlay's fade-in; it stores no zoomer reference and adds nothing beyond
 * the default end handling.
 */
package app.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FadeInEndListener extends AnimatorListenerAdapter {
    public FadeInEndListener(ThumbnailZoom zoomer) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
