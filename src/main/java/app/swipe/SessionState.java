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
}
