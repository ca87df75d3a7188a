/*
 * Gson model for one writer credited on an article. given_name, surname and username are separate
 * strings, any of which may be null, and any display name has to be joined by the caller.
 */
package app.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsWriter implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("given_name")
    public String givenName;

    @SerializedName("surname")
    public String surname;

    @SerializedName("username")
    public String username;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("newsId")
    public Integer newsId;
}
