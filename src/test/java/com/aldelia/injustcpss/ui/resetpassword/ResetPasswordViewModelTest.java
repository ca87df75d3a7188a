/*
 * Drives the password change through ResetPasswordClickListener on a hand-built activity with no
 * lifecycle. A wrong old password must fail. A right one must succeed, store the new password in
 * shared preferences and let the server log in with it.
 */
package com.aldelia.injustcpss.ui.resetpassword;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.aldelia.injustcpss.data.requests.LoginRequest;
import com.aldelia.injustcpss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.UserApi;
import app.result.Outcome;
import app.session.LoginPreferences;
import i.g.a.z.resetpassword.ResetPasswordClickListener;
import repository.SearchHolder;
import testing.AccountsApi;

/** Password change: the server's answer, and the stored password the splash login uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordViewModelTest {

    /**
     * Fills the old, new and confirm fields, with new and confirm equal, and clicks through the
     * listener; it returns the Outcome that AccountsApi.next takes from viewModel.result after the
     * click.
     */
    private static Outcome submit(ResetPasswordActivity activity, String old, String password) {
        activity.binding.userNameInput.setText(old);
        activity.binding.newPasswordInput.setText(password);
        activity.binding.confirmPasswordInput.setText(password);
        return AccountsApi.next(activity.viewModel.result,
                () -> new ResetPasswordClickListener(activity).onClick(activity.binding.submitButton));
    }

    @Test
    public void aChangedPasswordIsStoredAndAWrongOldPasswordFails() {
        Context context = RuntimeEnvironment.getApplication();
        UserApi api = AccountsApi.userApi(context);
        LoginPreferences prefs = new LoginPreferences(context);
        // Logs in with the seeded password and saves those credentials, so the stored password is
        // "password" before it is changed.
        assertEquals("OK", AccountsApi.login(api, "support@example.com", "password").status);
        prefs.saveCredentials(new LoginRequest("support@example.com", "password", "en"));
        ResetPasswordViewModel viewModel = new ResetPasswordViewModel(new SearchHolder(api), prefs);

        ResetPasswordActivity activity = new ResetPasswordActivity();
        // The layout is inflated under the app theme and wrapped in the activity's Binding, so the
        // listener reads real input views.
        activity.binding = new ResetPasswordActivity.Binding(LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme))
                .inflate(R.layout.activity_reset_password, null, false));
        activity.viewModel = viewModel;

        // The wrong old password is tried first, so the seeded password still holds for the right
        // attempt.
        Outcome failed = submit(activity, "not-the-password", "newpass1");
        assertEquals(Outcome.FAILURE.status, failed.status);

        Outcome done = submit(activity, "password", "newpass1");
        assertEquals(Outcome.SUCCESS.status, done.status);
        // The "InjustCPSS" preferences file is read directly to check the "password" key that
        // LoginPreferences wrote.
        SharedPreferences stored = context.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);
        assertEquals("newpass1", stored.getString("password", null));
        assertEquals("OK", AccountsApi.login(api, "support@example.com", "newpass1").status);

        // The seeded password comes back, so the other tests can still log in with it.
        assertEquals(Outcome.SUCCESS.status, submit(activity, "newpass1", "password").status);
    }
}
