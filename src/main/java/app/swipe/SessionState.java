package app.swipe;

import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.utils.Language;

public class SessionState {

    public static SessionState instance;
    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }


    public int cityId;
    public String token;
    public String title = "";
    public String[] tags;
    public int regionId;

    public String cityName;
    public String baseUrl;
    public String apiKey;

    public Language language;

    public Coordinate coordinate;

    public String userName;

    public boolean isPremium = false;

    /** The app colour (R.string.app_color), also kept in cityId. */
    public int themeColor;
    /** The chat server (R.string.socketUrl). */
    public String socketUrl;
    /** The map library's space id (R.string.spId), also kept in regionId. */
    public int spId;
    /** The app's title (R.string.app_title). */
    public String auth;
    /** The small space screen's tab titles (R.array.small_space_tabs). */
    public String[] small_space_tabs;
    public String appName;
    public String phoneNumberHint;

    /** Sets the app's name (R.string.app_name). */
    public void getStPackageName(String appName) {
        this.appName = appName;
    }

    /** Sets the phone number field's hint (R.string.phone_number_hint). */
    public void getSkey(String phoneNumberHint) {
        this.phoneNumberHint = phoneNumberHint;
    }
}
