package app.injection;

import com.aldelia.injustcpss.R;

/**
 * Colour resource ids the code names through this holder.
 */
public final class ColorRes {
    public static final int black = R.color.black;
    public static final int light_gray = R.color.light_gray;

    private ColorRes() {
    }
}
