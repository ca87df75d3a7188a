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


    /** The app colour (R.string.app_color). */
    public int themeColor;
    /** The layout direction, "ltr" or "rtl" (R.string.app_direction). */
    public String direction;
    public String title = "";
    public String[] tags;
    /** The map library's space id (R.string.spId). */
    public int spId;

    /** The language code (R.string.app_language, or the stored "language"). */
    public String languageCode;
    public String baseUrl;
    public String apiKey;

    public Language language;

    public Coordinate coordinate;

    public String userName;

    public boolean isPremium = false;

    /** The chat server (R.string.socketUrl). */
    public String socketUrl;
    /** The app's title (R.string.app_title). */
    public String appTitle;
    /** The small space screen's tab titles (R.array.small_space_tabs). */
    public String[] small_space_tabs;
    public String appName;
    public String phoneNumberHint;

    /** Sets the app's name (R.string.app_name). */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /** Sets the phone number field's hint (R.string.phone_number_hint). */
    public void setPhoneNumberHint(String phoneNumberHint) {
        this.phoneNumberHint = phoneNumberHint;
    }
}
