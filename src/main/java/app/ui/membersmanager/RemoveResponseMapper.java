/*
 * RxJava map step for the remove request: it returns the result list of a MembershipListResponse
 * with status "OK", or null for a null response or any other status; a null status throws.
 */
package app.ui.membersmanager;

import com.aldelia.injustcpss.ui.membersmanager.MembersViewModel;

import app.data.response.MembershipListResponse;

import io.reactivex.rxjava3.functions.Function;

public class RemoveResponseMapper implements Function {
    public RemoveResponseMapper(MembersViewModel model) {
    }

    @Override
    public Object apply(Object response) {
        MembershipListResponse apiResponse = (MembershipListResponse) response;
        if (apiResponse == null || !apiResponse.status.equals("OK")) {
            return null;
        }
        return apiResponse.result;
    }
}
