/*
 * Injection contract that the SoldeNo base activity casts its Hilt component to before injecting
 * the SoldeNoActivity.
 */
package app.soldeno;

import com.aldelia.injustcpss.ui.managespaces.SoldeNoActivity;

public interface SoldeNoComponent {
    void inject(SoldeNoActivity activity);
}
