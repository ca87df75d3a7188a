/*
 * Holds two optional hotkey flags read from my_location and choose_on_map; either one stays null
 * when its key is missing.
 */
package app.model.compass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotkeyOptions implements Serializable {

    @SerializedName("my_location")
    public Boolean myLocation;
    @SerializedName("choose_on_map")
    public Boolean chooseOnMap;
}
