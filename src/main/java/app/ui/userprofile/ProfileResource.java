/*
 * Resource holding a profile update response, with shared ready-made failure and success
 * instances; the constructor stores the value and status code on the inherited fields.
 */
package app.ui.userprofile;

import app.data.response.GenericResponse;
import app.result.Resource;

public class ProfileResource extends Resource<GenericResponse> {

    public static ProfileResource failure =
            new ProfileResource(null, Resource.Status.FAILED.code, new Throwable());
    public static ProfileResource success =
            new ProfileResource(new GenericResponse<>(), Resource.Status.SUCCESS.code, null);

    public ProfileResource(GenericResponse value, int status, Throwable error) {
        this.value = value;
        this.status = status;
    }
}
