package app.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.github.chrisbanes.photoview.PhotoView;

import app.imageload.ImageRequestBuilder;
import app.swipe.SessionState;

import i.b.a.i_2;
import i.e.a.b.h.b.h_2;

/**
 * Zooms a thumbnail into a full-size PhotoView over a backdrop and back again, fading a top and a
 * bottom overlay. At most one zoom animator runs at a time.
 */
public class ThumbnailZoom {

    public Context context;
    // Hold a reference to the current animator,
    // so that it can be canceled mid-way.
    public Animator runningAnimator = null;
    /**
     * In milliseconds. The overlays fade out in half of it and fade in over twice it.
     */
    public int duration;
    /**
     * Written by animateIn and read with startScale by animateOut, so animateIn must run first.
     */
    public Rect startBounds;
    public float startScale;
    public View topOverlay;
    public View bottomOverlay;
    public PhotoView photoView;
    public View backdrop;
    /**
     * Mirrors whether the bottom overlay is visible. Clicks flip it, and the fade listeners set it
     * when a fade ends.
     */
    public boolean overlayShown  = false;

    /**
     * Fades both overlays out, then moves photoView back to startBounds and startScale. On end or
     * cancel it hides photoView and shows the backdrop again.
     */
    public void animateOut() {
        topOverlay.animate()
                .alpha(0)
                .setDuration(duration / 2)
                .setListener(new HideTopOverlayListener(this));

        bottomOverlay.animate()
                .alpha(0)
                .setDuration(duration / 2)
                .setListener(new HideBottomOverlayListener(this));

        // Cancel first so two sets never drive the same properties. The cancelled set clears
        // runningAnimator, and the line after start() sets it again.
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }

        AnimatorSet set =  new AnimatorSet();
        // With only an end value, each property starts from its current value, so a half-done
        // zoom-in reverses from where it stopped.
        set.play(ObjectAnimator
                .ofFloat(photoView, View.X, startBounds.left))
                .with(ObjectAnimator
                        .ofFloat(photoView,
                                View.Y,startBounds.top))
                .with(ObjectAnimator
                        .ofFloat(photoView,
                                View.SCALE_X, startScale))
                .with(ObjectAnimator
                        .ofFloat(photoView,
                                View.SCALE_Y, startScale));

        set.setDuration(duration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                backdrop.setAlpha(1);
                photoView.setVisibility(View.GONE);
                runningAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                backdrop.setAlpha(1);
                photoView.setVisibility(View.GONE);
                runningAnimator = null;
            }
        });
        set.start();
        runningAnimator = set;
    }

    /**
     * A non-null serverUrl wins over localUri. If both are null nothing is loaded, but the zoom
     * still runs.
     */
    public void animateIn(View thumbView, View backdrop, String serverUrl, String localUri, PhotoView photoView){
        this.photoView = photoView;
        this.backdrop = backdrop;
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        if (serverUrl != null) {
            // serverUrl is appended as is after "/v2", so it has to supply its own leading
            // separator.
            i_2 request = h_2.v5(context).x(SessionState.getInstance().baseUrl+"/v2"+serverUrl);
            request.H(photoView);
        } else if (localUri != null) {
            // Use the local uri as the model of the request
            i_2 request = (ImageRequestBuilder) h_2.v5(context).n();
            request.S = localUri;
            request.V = true;
            request.H(photoView);
        }

        // Calculate the starting and ending bounds for the
        // zoomed-in image.
        startBounds = new Rect();
        final Rect hiddenBounds = new Rect();
        final Point globalOffset = new Point();

        // The start bounds are the global visible rectangle of the
        // backdrop view, and the final bounds are the global visible
        // rectangle of thumbView. Also set thumbView's offset as the
        // origin for the bounds, since that's the origin for the
        // positioning animation properties (X, Y).
        backdrop.getGlobalVisibleRect(startBounds);
        thumbView.getGlobalVisibleRect(hiddenBounds, globalOffset);
        // Both rects are shifted by the same offset, so the X and Y animation values share one
        // origin.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        hiddenBounds.offset(-globalOffset.x, -globalOffset.y);


        // Adjust the start bounds to be the same aspect ratio as
        // the final bounds using the "center crop" technique.
        // This prevents undesirable stretching during
        // the animation.
        float startScale;
        // Example: hidden 200x100 (ratio 2) and start 1080x1920 (ratio 0.5625) take this branch.
        // startScale = 1920/100 = 19.2, startWidth = 3840 and deltaWidth = 1380. A zero width or
        // height gives infinite or NaN floats, not an exception.
        if ((float) hiddenBounds.width() / hiddenBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            // The final bounds are wider: scale by height and make
            // the start bounds wider, keeping the aspect ratio.
            startScale = (float) startBounds.height() /
                    hiddenBounds.height();
            float startWidth =
                    startScale * hiddenBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            // The compound assignment truncates the float delta to the int Rect field.
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // The final bounds are taller: scale by width and make
            // the start bounds taller, keeping the aspect ratio.
            startScale = (float) startBounds.width() /
                    hiddenBounds.width();
            float startHeight =
                    startScale * hiddenBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        // This must come after the cancel above, because a cancelled animateOut sets the backdrop
        // alpha back to 1 and hides photoView.
        backdrop.setAlpha(0);
        photoView.setVisibility(View.VISIBLE);

        topOverlay.setAlpha(0);
        topOverlay.setVisibility(View.VISIBLE);
        topOverlay.animate().alpha(1).setDuration(duration*2).setListener(new FadeInEndListener(this));

        bottomOverlay.setAlpha(0);
        bottomOverlay.setVisibility(View.VISIBLE);
        // When this fade ends, overlayShown becomes true, so the next click hides the overlay.
        bottomOverlay.animate().alpha(1).setDuration(duration*2).setListener(new ClickEnableListener(this));

        // Set the pivot point for SCALE_X and SCALE_Y transforms
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        photoView.setPivotX(0f);
        photoView.setPivotY(0f);

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(photoView, View.X,
                        startBounds.left, hiddenBounds.left))
                .with(ObjectAnimator.ofFloat(photoView, View.Y,
                        startBounds.top, hiddenBounds.top))
                .with(ObjectAnimator.ofFloat(photoView, View.SCALE_X,
                        startScale, 1f))
                .with(ObjectAnimator.ofFloat(photoView,
                        View.SCALE_Y, startScale, 1f));
        set.setDuration(duration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                runningAnimator = null;
            }
        });
        set.start();
        runningAnimator = set;
        // Kept so animateOut can scale back to the same factor.
        this.startScale = startScale;
        // Clicking the zoomed-in image toggles the bottom overlay.
        photoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This only switches visibility without a fade, so the flag must match what the
                // fade listeners last set.
                if(overlayShown){
                    bottomOverlay.setVisibility(View.GONE);
                    overlayShown = false;
                }
                else{
                    bottomOverlay.setVisibility(View.VISIBLE);
                    overlayShown = true;
                }
            }
        });
    }

    /**
     * currentAnimator is not stored. photoView, backdrop and the start values stay unset until
     * animateIn.
     */
    public ThumbnailZoom(Context context,Animator currentAnimator, int mShortAnimationDuration, View topOverlay, View bottomOverlay) {

        this.duration = mShortAnimationDuration;
        this.context = context;
        this.topOverlay = topOverlay;
        this.bottomOverlay = bottomOverlay;
    }
}
