/*
 * Keeps one process-wide session that holds the current user, a LiveData through which observers
 * follow that user, and a loaded flag.
 */
package app.session;

import com.aldelia.injustcpss.data.entities.User;

import androidx.lifecycle.MutableLiveData;

public class UserSession {

    public User user;
    public MutableLiveData<User> userLiveData = new MutableLiveData<User>();
    public static UserSession instance;
    public boolean loaded = false;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }

        return instance;
    }
}
