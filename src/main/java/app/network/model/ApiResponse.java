/*
 * Generic response envelope that Gson fills from the data, status and message JSON keys; the
 * declared Retrofit return type decides T.
 */
package app.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {
    /*
     *  data
     */
    @SerializedName("data")
    public T data;
    /*
     *  status
     */
    @SerializedName("status")
    public String status;
    /*
     *  message
     */
    @SerializedName("message")
    public String message;

}
