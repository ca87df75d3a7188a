/*
 * Maps one event speaker from JSON and offers getters for some of its fields.
 */
package app.event.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventSpeaker implements Serializable {

    @SerializedName("id")
    public Integer id;
    /**
     * Gson matches keys exactly, so this field is filled only from the key "firs_name" as written.
     */
    @SerializedName("firs_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("title")
    public String title;
    @SerializedName("institution")
    public String institution;
    @SerializedName("department")
    public String department;
    /**
     * url is typed Object, so it holds whatever JSON value arrives.
     */
    @SerializedName("url")
    public Object url;
    @SerializedName("display_order")
    public Integer displayOrder;
    @SerializedName("bio")
    public String bio;

    public String getDepartment() {
        return department;
    }

    public String getInstitution() {
        return institution;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitle() {
        return title;
    }

}
