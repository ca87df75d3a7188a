/*
 * Modal waiting dialog. Its constructor inflates the waiting layout and requires a ProgressBar and
 * a TextView in it to build a ProgressBinding. It then shows that binding's root and styles the
 * header direction and title text from the current language. A missing required view aborts
 * construction with a NullPointerException naming that view's resource.
 */
package i.g.a.z.waiting;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldelia.injustcpss.utils.Language;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.ui.binding2.ProgressBinding;
import app.swipe.LanguageManager;

public class WaitingDialog extends Dialog {

    public ProgressBinding binding;

    public WaitingDialog(Context context) {
        super(context);

        View view = getLayoutInflater().inflate(LayoutIds.dialog_waiting, null, false);
        // The inflated root serves as both the binding's view and its root argument.
        LinearLayout root = (LinearLayout) view;

        // holds the id of the view that is looked up, for the error message
        int missingId = ViewIds.progressBar2;
        ProgressBar progressBar = (ProgressBar) view.findViewById(missingId);
        if (progressBar != null) {
            missingId = ViewIds.textView4;
            TextView textView = (TextView) view.findViewById(missingId);
            if (textView != null) {
                setContentView((binding = new ProgressBinding((LinearLayout) view, root, progressBar, textView)).root);

                Language language = LanguageManager.getInstance(getContext()).language;

                // Language styling is best effort: any exception is printed and the dialog is
                // still built.
                try {
                    LinearLayout header = binding.header;
                    TextView title = binding.title;

                    Language language2 = LanguageManager.getInstance(getContext()).language;
                    String direction = language2.direction;

                    if(header != null) {
                        if (direction.equals("rtl"))
                            header.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        else
                            header.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    }

                    if(title != null)
                        title.setText(language2.appTexts.h2);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Touches outside the dialog do not dismiss it. The return that follows skips the
                // missing-view failure path below.
                setCanceledOnTouchOutside(false);
                return;
            }
        }

        // missingId holds whichever lookup failed, so if progressBar2 is found but textView4 is
        // not, the message names textView4's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
