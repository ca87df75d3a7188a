package app;

import com.aldelia.injustcpss.R;

/**
 * Style resource ids the code names through this holder.
 */
public final class Styles {
    public static final int SheetDialog = R.style.SheetDialog;

    private Styles() {
    }
}
