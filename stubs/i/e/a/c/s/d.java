package i.e.a.c.s;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Stand-in for material's renamed com.google.android.material.bottomsheet.BottomSheetDialog.
 */
public class d extends BottomSheetDialog {

    public d(Context context, int theme) {
        super(context, theme);
    }
}
