/*
 * Injection contract that the transfer base activity casts its Hilt component to before injecting
 * the TransferringOwnershipActivity.
 */
package app.transfer;

import com.aldelia.injustcpss.ui.transferringownership.TransferringOwnershipActivity;

public interface TransferOwnershipComponent {
    void inject(TransferringOwnershipActivity activity);
}
