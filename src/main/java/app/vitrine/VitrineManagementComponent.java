/*
 * Injection contract that the vitrine base activity casts its Hilt component to before injecting
 * the VitrineManagementActivity.
 */
package app.vitrine;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;

public interface VitrineManagementComponent {
    void injectVitrineManagementActivity(VitrineManagementActivity activity);
}
