/*
 * Pairs a value of any type with an integer status code; Status defines loading as 0, success as 1
 * and failed as -1.
 */
package app.result;

public class Resource<T> {

    //region Properties

    public T              value;
    public int            status;

    //endregion

    //region Status

    public enum Status {
        LOADING(0),
        SUCCESS(1),
        FAILED(-1);

        /**
         * Other code stores this number in Resource.status instead of the enum itself.
         */
        public int code;

        Status(int code) {
            this.code = code;
        }
    }

    //endregion

}
