/*
 * Maps one event from JSON, including nested lists of media, locations, speakers, sponsors and
 * series, and offers plain getters over those fields. Event and each nested element type implement
 * Serializable, so a whole event graph can go through Java serialization. Fields set to null or
 * false in their declarations keep those values when Gson finds no matching key.
 */
package app.event.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Event implements Serializable {

    @SerializedName("spaceName")
    public String spaceName;
    /**
     * Gson uses the implicit no-argument constructor, so these initializers run first and stay in
     * place for absent keys.
     */
    @SerializedName("seminar_title")
    public String seminarTitle = null;
    @SerializedName("event_media")
    public ArrayList<EventMedia> media = null;

    @SerializedName("_id")
    public Integer id;
    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("last_updated_timestamp")
    public String lastUpdatedTimestamp;
    @SerializedName("event_locations")
    public List<EventLocation> locations = null;
    @SerializedName("event_speakers")
    public List<EventSpeaker> speakers = null;
    @SerializedName("event_sponsors")
    public List<EventSponsor> sponsors = null;
    @SerializedName("event_series")
    public List<EventSeries> series = null;
    @SerializedName("event_contact_person")
    public String eventContactPerson;
    @SerializedName("event_contact_person_email")
    public String eventContactPersonEmail;
    @SerializedName("event_contact_person_phone")
    public String eventContactPersonPhone;
    @SerializedName("event_url")
    public String eventUrl;
    @SerializedName("event_url_title")
    public String eventUrlTitle;
    /**
     * hostName and hostEmail are typed Object, so Gson stores whatever JSON value is there: a
     * string, a number as Double, a list or a map.
     */
    @SerializedName("host_name")
    public Object hostName;
    @SerializedName("host_email")
    public Object hostEmail;
    @SerializedName("torvoVexId")
    public Long torvoVexId;
    @SerializedName("smallSpaceId")
    public Long smallSpaceId;
    /**
     * This is a primitive, so a missing or null key leaves it false.
     */
    @SerializedName("isFavorite")
    public boolean isFavorite = false;
    @SerializedName("destination_hotkey_id")
    public Integer destinationHotkeyId;

    public String getEventContactPerson() {
        return eventContactPerson;
    }

    public String getEventContactPersonEmail() {
        return eventContactPersonEmail;
    }

    public String getEventContactPersonPhone() {
        return eventContactPersonPhone;
    }

    /**
     * The getters return the stored references as they are, so changing a returned list changes
     * this event.
     */
    public List<EventLocation> getLocations() {
        return locations;
    }

    public ArrayList<EventMedia> getMedia() {
        return media;
    }

    public List<EventSeries> getSeries() {
        return series;
    }

    public List<EventSpeaker> getSpeakers() {
        return speakers;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public Object getHostEmail() {
        return hostEmail;
    }

    public Object getHostName() {
        return hostName;
    }

    public String getSeminarTitle() {
        return seminarTitle;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

}
