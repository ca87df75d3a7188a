package app.network.model;

import i.e.c.v.b;

import java.io.Serializable;

/**
 * T varies per endpoint, e.g. ApiResponse<String> for registerDevice.
 */
public class ApiResponse<T> implements Serializable {
    /*
     *  data
     */
    @b("data")
    public T data;
    /*
     *  status
     */
    @b("status")
    public String status;
    /*
     *  message
     */
    @b("message")
    public String message;

}
