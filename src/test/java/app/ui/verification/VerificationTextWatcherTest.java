/*
 * Builds a VerificationActivity by hand, outside Robolectric's lifecycle. Its binding is inflated
 * from the real layout under the app theme, and its view model is created directly. Each check
 * fills all five fields, runs the watcher once, and reads the ValidationResult the view model
 * holds. The rules are therefore tested along the same path that typing takes.
 */
package app.ui.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.verification.VerificationActivity;
import com.aldelia.injustcpss.ui.verification.VerificationViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.injection.StringResources;

/** The sign-up form's rules: the first field that fails names the error; all good makes it valid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerificationTextWatcherTest {

    private VerificationActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating under R.style.AppTheme lets the layout's theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // The activity is never created or shown; only the two fields set here, binding and
        // viewModel, are in place.
        activity = new VerificationActivity();
        activity.binding = new VerificationActivity.Binding(inflater.inflate(R.layout.activity_verification, null, false));
        activity.viewModel = new VerificationViewModel(null);
    }

    /**
     * Every call sets all five fields, so no value carries over from an earlier check within a
     * test.
     */
    private ValidationResult check(String first, String last, String email, String password, String confirm) {
        activity.binding.firstName.setText(first);
        activity.binding.lastName.setText(last);
        activity.binding.email.setText(email);
        activity.binding.password.setText(password);
        activity.binding.confirmPassword.setText(confirm);
        // Passing null works because the watcher reads the fields from the activity's binding, not
        // from its argument, so one call checks the whole form.
        new VerificationTextWatcher(activity).afterTextChanged(null);
        // The watcher's result is read straight from the validationResult LiveData.
        return activity.viewModel.validationResult.getValue();
    }

    @Test
    public void eachFieldIsCheckedInTurn() {
        // A single space fails as a first name, so a blank name counts as missing.
        assertEquals(Integer.valueOf(StringResources.invalid_fname), check(" ", "Lee", "a@b.io", "secret1", "secret1").firstNameError);
        assertEquals(Integer.valueOf(StringResources.invalid_lname), check("Sam", "", "a@b.io", "secret1", "secret1").lastNameError);
        assertEquals(Integer.valueOf(StringResources.invalid_email), check("Sam", "Lee", "a@b", "secret1", "secret1").emailError);
        // Five characters fail the password rule, while the seven-character "secret1" passes.
        assertEquals(Integer.valueOf(StringResources.invalid_password), check("Sam", "Lee", "a@b.io", "12345", "12345").passwordError);
        ValidationResult unequal = check("Sam", "Lee", "a@b.io", "secret1", "secret2");
        assertEquals(Integer.valueOf(StringResources.unequal_password), unequal.confirmError);
        assertFalse(unequal.isDataValid);
        // With only the confirmation differing, confirmError is set and passwordError stays null.
        assertNull(unequal.passwordError);
    }

    @Test
    public void aCompleteFormIsValidAndMarksEveryFilledField() {
        ValidationResult ok = check("Sam", "Lee", "sam@example.com", "secret1", "secret1");

        assertTrue(ok.isDataValid);
        assertNull(ok.firstNameError);
        assertNull(ok.confirmError);
        // On a valid form the error views are still VISIBLE: they mark the filled fields rather
        // than being hidden.
        assertEquals(View.VISIBLE, activity.binding.confirmError.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.firstNameError.getVisibility());
    }
}
