/*
 * Observer for the loaded notification list: a non-null list dismisses the fragment's loading
 * dialog and is added to the adapter, while null shows an error toast and leaves the dialog open.
 */
package app.notification.ui;

import android.widget.Toast;

import com.aldelia.injustcpss.ui.notification.NotificationFragment;

import app.model.notification.NotificationEntry;

import androidx.lifecycle.Observer;

import java.util.List;

public class NotificationListObserver implements Observer {

    public final NotificationFragment fragment;

    public NotificationListObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List<NotificationEntry> items = (List<NotificationEntry>) o;

        if (items != null) {
            fragment.loadingDialog.dismiss();
            NotificationAdapter adapter = fragment.adapter;
            // Appends rather than replaces, so each emission adds its entries after the rows
            // already shown.
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), "error", Toast.LENGTH_SHORT).show();
        }
    }
}
