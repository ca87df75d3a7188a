/*
 * Checks that LoginPreferences.saveCredentials writes the login email and password under the
 * "email" and "password" keys of the "InjustCPSS" preferences file, and that saving alone leaves
 * fingerprint login off.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.aldelia.injustcpss.data.requests.LoginRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPreferencesTest {

    @Test
    public void savedCredentialsAreWhatTheNextStartReads() {
        Context context = RuntimeEnvironment.getApplication();
        LoginRequest request = new LoginRequest("sara@example.com", "s3cret", "en");

        LoginPreferences preferences = new LoginPreferences(context);
        preferences.saveCredentials(request);

        // The raw file is read directly, bypassing LoginPreferences, which pins the file name and
        // key names that the next start reads.
        SharedPreferences stored = context.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);
        assertEquals("sara@example.com", stored.getString("email", null));
        assertEquals("s3cret", stored.getString("password", null));
        // Saving credentials does not turn the fingerprint flag on.
        assertFalse(preferences.isFingerprintEnabled());
    }
}
