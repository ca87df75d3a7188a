package app.session;

import com.aldelia.injustcpss.data.entities.User;

import h.q.r_2;

public class UserSession {

    public User user;
    public r_2<User> userLiveData = new r_2<User>();
    public static UserSession instance;
    public boolean loaded = false;

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }

        return instance;
    }
}
