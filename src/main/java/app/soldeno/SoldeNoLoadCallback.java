/*
 * Observer that receives the loaded space list for SoldeNoActivity. A non-null list is stored in
 * activity.spaces and shown through a new vertical LinearLayoutManager and a new MetaDataAdapter,
 * whose row taps go through SoldeNoItemListener. In either case the loading dialog is closed
 * afterwards.
 */
package app.soldeno;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.ui.managespaces.SoldeNoActivity;

import app.followings.MetaDataAdapter;

import java.util.ArrayList;

public class SoldeNoLoadCallback implements Observer {
    public final SoldeNoActivity activity;

    public SoldeNoLoadCallback(SoldeNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        final SoldeNoActivity activity = this.activity;
        ArrayList metaDataList = (ArrayList) o;
        // A null value leaves the current list and adapter in place, but the dialog below is still
        // closed.
        if (metaDataList != null) {
            activity.spaces = metaDataList;
            // The layout manager and adapter are replaced on every non-null delivery, so each
            // update rebuilds the list from the top.
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            MetaDataAdapter adapter = new MetaDataAdapter(activity,
                    activity.spaces,
                    new SoldeNoItemListener(activity));
            activity.adapter = adapter;
            activity.binding.recyclerView.setAdapter(adapter);
        }
        // This runs whether or not data arrived, so an empty delivery does not leave the spinner
        // on screen. The dialog is hidden and then dismissed.
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.hide();
            activity.loadingDialog.dismiss();
        }

    }
}
