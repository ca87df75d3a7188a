package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Small replacement for com.github.chrisbanes.photoview.PhotoView (not served): an ImageView that
 * shows its image with its scale type and zooms it with a pinch (1x to 3x); a new image starts
 * unzoomed again. Clicks still reach the view's OnClickListener.
 */
public class PhotoView extends ImageView {

    private ScaleGestureDetector scaleDetector;
    /** The scale type the view was given; used whenever the image is not zoomed. */
    private ScaleType fitType;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fitType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float next = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor()));
                        Matrix matrix = new Matrix(getImageMatrix());
                        matrix.postScale(next / scale, next / scale,
                                detector.getFocusX(), detector.getFocusY());
                        scale = next;
                        if (scale == 1f) {
                            setScaleType(fitType);
                        } else {
                            setScaleType(ScaleType.MATRIX);
                            setImageMatrix(matrix);
                        }
                        return true;
                    }
                });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (fitType != null && scale != 1f) {
            scale = 1f;
            setScaleType(fitType);
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
