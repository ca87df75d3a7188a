/*
 * Click handler that delegates to the static SmallSpaceActivity.retry, passing the activity it was
 * built with and ignoring the clicked view.
 */
package i.g.a.z.smallspace;

import android.view.View;

import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class RetryClickListener implements View.OnClickListener {

    public final SmallSpaceActivity activity;

    public RetryClickListener(SmallSpaceActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SmallSpaceActivity.retry(activity);
    }
}
