/*
 * Reacts to an action outcome. A SUCCESS status code calls NewsActivity.onActionSuccess and prints
 * any exception it throws. Every outcome then hides the loading dialog if one exists.
 */
package app.news.ui;

import com.aldelia.injustcpss.ui.news.NewsActivity;

import app.result.Outcome;
import app.result.Resource;

public class ResultObserver implements androidx.lifecycle.Observer<Outcome> {
    public final NewsActivity activity;

    public ResultObserver(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Outcome booleanOutcome) {
        // Any other status only hides the dialog.
        if(booleanOutcome.status == Resource.Status.SUCCESS.code) {
            try {
                NewsActivity.onActionSuccess(activity);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if(activity.loadingDialog != null)
            activity.loadingDialog.hide();
    }
}
