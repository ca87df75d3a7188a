/*
 * Pairs an id with a name; because id is a primitive int, a missing id parses as 0.
 */
package app.model.place;

import com.google.gson.annotations.SerializedName;

public class NamedItem {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
