package app.ui.verification;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

/**
 * VerificationBaseActivity casts the result of c() to this type before injecting.
 */
public interface VerificationComponent {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param instance the activity to inject
     */
    void inject(VerificationActivity instance);
}
