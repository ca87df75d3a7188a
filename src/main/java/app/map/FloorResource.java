package app.map;

import app.result.Resource;

public class FloorResource extends Resource<FloorRequest> {
    /**
     * Shared instances, one per status. Each holds a null value.
     */
    public static FloorResource ERROR = new FloorResource(null, Status.FAILED.code, new Throwable());
    public static FloorResource LOADING = new FloorResource(null, Status.LOADING.code, null);
    public static FloorResource SUCCESS = new FloorResource(null, Status.SUCCESS.code, null);

    /**
     * The request and the status code are stored; the throwable is not.
     */
    public FloorResource(FloorRequest value, int code, Throwable throwable) {
        this.value = value;
        this.status = code;
    }
}
