package app.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * Generic response class
 * @param <T> - type of the result
 */
public class GenericResponse<T> {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    /**
     * Gson needs the full generic type, such as a TypeToken, to build T here.
     */
    @SerializedName("result")
    public T result;
}
