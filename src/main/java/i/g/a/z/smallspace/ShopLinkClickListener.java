/*
 * Click handler for the phone text. It passes the phone number of the Shop captured at
 * construction, together with the activity, to h_2.L3, and prints the stack trace of any exception
 * instead of letting it propagate.
 */
package i.g.a.z.smallspace;

import android.view.View;

import app.model.place.Shop;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

import i.e.a.b.h.b.h_2;

public class ShopLinkClickListener implements View.OnClickListener {
    public final SmallSpaceActivity activity;
    public final Shop shopInfo;

    public ShopLinkClickListener(SmallSpaceActivity activity, Shop shopInfo) {
        this.activity = activity;
        this.shopInfo = shopInfo;
    }

    @Override
    public void onClick(View view) {
        try {
            final String phoneNumber = shopInfo.phoneNumber;
            h_2.L3(activity, phoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
