package app.result;

/**
 * The outcome of one API call as a Resource: the reply value (on success) or the error (on
 * failure), with its Status code.
 */
public class ApiResource<T> extends Resource<T> {

    public Throwable error;

    public ApiResource(T value, int status, Throwable error) {
        this.value = value;
        this.status = status;
        this.error = error;
    }

    public static <T> ApiResource<T> success(T value) {
        return new ApiResource<>(value, Status.SUCCESS.code, null);
    }

    public static <T> ApiResource<T> failed(Throwable error) {
        return new ApiResource<>(null, Status.FAILED.code, error);
    }
}
