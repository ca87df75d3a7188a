/*
 * Runs both sign-up steps on hand-built activities with no lifecycle. askForCode has the server
 * mail a code through the verification screen's listener. codeStep builds a sign-up activity that
 * holds the account details and a code for SignupClickListener to submit. The right code creates
 * the account, logs it in and stores the e-mail; a wrong one leaves no account and no session
 * user. Each test uses its own address.
 */
package com.aldelia.injustcpss.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.verification.VerificationActivity;
import com.aldelia.injustcpss.ui.verification.VerificationViewModel;
import com.aldelia.injustcpss.utils.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.UserApi;
import app.data.response.BaseResponse;
import app.injection.StringResources;
import app.login.LoginResult;
import app.session.LoginPreferences;
import app.session.UserSession;
import app.ui.verification.VerifyClickListener;
import i.g.a.z.signup.SignupClickListener;
import repository.AccountHolder;
import repository.UserHolder;
import testing.AccountsApi;
import testing.LocalServer;

/** The two sign-up steps through their click listeners: the e-mailed code, then the new account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignupViewModelTest {

    private Context context;
    private LayoutInflater inflater;
    private UserApi api;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        api = AccountsApi.userApi(context);
        // Clearing the session singleton keeps a user logged in by one test from showing up in the
        // other.
        UserSession.instance = null;
    }

    private void askForCode(String email) {
        VerificationActivity verification = new VerificationActivity();
        // The layout is inflated under the app theme so the listener reads real input views.
        verification.binding = new VerificationActivity.Binding(inflater.inflate(R.layout.activity_verification, null, false));
        verification.viewModel = new VerificationViewModel(new AccountHolder(api));
        verification.binding.email.setText(email);
        // The verify click's BaseResponse is taken from verifyResult, and an OK reply is required
        // before the code step.
        BaseResponse reply = AccountsApi.next(verification.viewModel.verifyResult,
                () -> new VerifyClickListener(verification).onClick(verification.binding.verifyButton));
        assertEquals("OK", reply.status);
    }

    private SignupActivity codeStep(String email, String code) {
        SignupActivity signup = new SignupActivity();
        signup.binding = new SignupActivity.Binding(inflater.inflate(R.layout.activity_signup, null, false));
        // The fields are set directly instead of from intent extras; name and phone come back
        // below as the session user's first and last names.
        signup.viewModel = new SignupViewModel(new UserHolder(api), new LoginPreferences(context));
        signup.settings = new Language();
        signup.settings.lang = "en";
        signup.email = email;
        signup.password = "secret1";
        signup.name = "Sam";
        signup.phone = "Lee";
        signup.binding.codeInput.setText(code);
        return signup;
    }

    @Test
    public void theMailedCodeCreatesTheAccountLogsItInAndKeepsItsCredentials() {
        String email = "accounts.signup@example.com";
        askForCode(email);
        // The code is read from the local server and must exist after askForCode.
        String code = LocalServer.start().verificationCode(email);
        assertNotNull(code);

        SignupActivity signup = codeStep(email, code);
        LoginResult result = AccountsApi.next(signup.viewModel.signupResult,
                () -> new SignupClickListener(signup).onClick(signup.binding.submitButton));

        assertNotNull(result.success);
        assertEquals(email, UserSession.getInstance().user.email);
        assertEquals("Sam", UserSession.getInstance().user.firstName);
        assertEquals("Lee", UserSession.getInstance().user.lastName);
        // The e-mail is read from the "InjustCPSS" preferences that LoginPreferences writes.
        assertEquals(email, context.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).getString("email", null));
        // Logging in with secret1 shows that the server holds the new account with that password.
        assertEquals("OK", AccountsApi.login(api, email, "secret1").status);
    }

    @Test
    public void aWrongCodeCreatesNoAccount() {
        String email = "accounts.wrongcode@example.com";
        askForCode(email);

        SignupActivity signup = codeStep(email, "000000-wrong");
        LoginResult result = AccountsApi.next(signup.viewModel.signupResult,
                () -> new SignupClickListener(signup).onClick(signup.binding.submitButton));

        assertNull(result.success);
        // A wrong code yields no success, the invalid_vercode message id and no user in the
        // session.
        assertEquals(Integer.valueOf(StringResources.invalid_vercode), result.messageId);
        assertNull(UserSession.getInstance().user);
    }
}
