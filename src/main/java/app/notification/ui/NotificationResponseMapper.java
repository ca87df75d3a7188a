package app.notification.ui;

import com.aldelia.injustcpss.ui.notification.NotificationViewModel;

import l.a.a.e.c_2;

import app.model.notification.NotificationListResponse;

public class NotificationResponseMapper implements c_2 {
    public NotificationResponseMapper(NotificationViewModel viewModel) {
    }

    @Override
    public Object apply(Object o) {
        NotificationListResponse response = (NotificationListResponse) o;

        // Only a status of exactly "OK" passes the result through. A null or any other status
        // becomes null.
        if (response.status != null && response.status.equals("OK"))
            return response.result;
        else
            return null;
    }
}
