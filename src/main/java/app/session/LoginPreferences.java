/*
 * Stores the login email and password in a private SharedPreferences file, and reads a fingerprint
 * flag from the same file.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldelia.injustcpss.data.requests.LoginRequest;

public class LoginPreferences {

    public SharedPreferences preferences;

    public Context context;

    public LoginPreferences(Context context) {
        preferences = context.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);

        this.context = context;
    }

    public void saveCredentials(LoginRequest loginRequest){
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("email", loginRequest.email);
        editor.putString("password", loginRequest.password);

        // commit writes to disk synchronously and returns whether the write succeeded; that result
        // is ignored here.
        editor.commit();
    }

    public boolean isFingerprintEnabled(){
        // Returns false when the FingerPrint key was never stored.
        return preferences.getBoolean("FingerPrint", false);

    }
}
