/*
 * Groups a CircleIndicator and a MultiTouchViewPager as final fields. The constructor takes their
 * FrameLayout container alongside them, and nothing here links the indicator to the pager.
 */
package app.ui.binding2;

import android.widget.FrameLayout;

import com.aldelia.injustcpss.utils.imageSlider.MultiTouchViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ImageSliderBinding2 {
    public final CircleIndicator indicator;
    public final MultiTouchViewPager pager;

    public ImageSliderBinding2(FrameLayout root, CircleIndicator indicator, MultiTouchViewPager pager) {
        this.indicator = indicator;
        this.pager = pager;
    }
}
