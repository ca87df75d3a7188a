/*
 * Binds a FrameLayout holding a CircleIndicator and a MultiTouchViewPager. bind looks both up by
 * id and builds the binding only when both are found; the root goes to the constructor but is not
 * kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.injection.ViewIds;

import com.aldelia.injustcpss.utils.imageSlider.MultiTouchViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ImageSliderBinding {
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final MultiTouchViewPager viewPager;

    public ImageSliderBinding(
            @NonNull FrameLayout root,
            @NonNull CircleIndicator indicator,
            @NonNull MultiTouchViewPager viewPager
    ) {
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ImageSliderBinding bind(@NonNull View root) {
        // id holds the lookup in progress, so the exception names whichever of the two views is
        // missing first; if only the pager is absent, the message names view_pager.
        int id = ViewIds.indicator;
        CircleIndicator indicator = root.findViewById(id);

        if (indicator != null) {
            id = ViewIds.view_pager;
            MultiTouchViewPager viewPager = root.findViewById(id);

            if (viewPager != null) {
                // The cast throws ClassCastException if root is not a FrameLayout.
                return new ImageSliderBinding((FrameLayout) root, indicator, viewPager);
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
