/*
 * Ready-made results for GenericResponse operations: FAILURE holds no value and the failed status
 * code, while SUCCESS holds an empty response and the success code.
 */
package app.result;

import app.data.response.GenericResponse;

public class Outcome extends Resource<GenericResponse> {

    //region Class Objects

    public static Outcome FAILURE = new Outcome (null, Status.FAILED.code, new Throwable ());
    public static Outcome SUCCESS = new Outcome (new GenericResponse<> (), Status.SUCCESS.code, null);

    //endregion

    //region Constructors

    public Outcome (GenericResponse value, int status, Throwable error) {
        // Only the value and status are stored.
        this.value = value;
        this.status = status;
    }

    //endregion
}
