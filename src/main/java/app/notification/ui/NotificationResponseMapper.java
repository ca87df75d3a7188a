/*
 * RxJava mapping step that unwraps a NotificationListResponse: it returns result only when status
 * equals OK, and null otherwise, including when status itself is null.
 */
package app.notification.ui;

import com.aldelia.injustcpss.ui.notification.NotificationViewModel;

import io.reactivex.rxjava3.functions.Function;

import app.model.notification.NotificationListResponse;

public class NotificationResponseMapper implements Function {
    public NotificationResponseMapper(NotificationViewModel viewModel) {
    }

    @Override
    public Object apply(Object o) {
        NotificationListResponse response = (NotificationListResponse) o;

        if (response.status != null && response.status.equals("OK"))
            return response.result;
        else
            return null;
    }
}
