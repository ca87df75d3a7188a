/*
 * Mutable holder that pairs a result, an error and an int load state, with plain getters and
 * setters.
 */
package app.network.resource;

public class Resource<T> {

    public enum LoadState {
        LOADING(0), SUCCESS(1), FAILED(-1);

        public int code;
        LoadState(int code) {
            this.code = code;
        }
    }

    public T data;
    /**
     * A plain int not tied to LoadState; a new Resource starts at 0, the same code LOADING uses.
     */
    public int currentState;
    public Throwable error;

    public int getCurrentState() {
        return currentState;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
