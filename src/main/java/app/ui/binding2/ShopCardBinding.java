/*
 * Holds the fifteen views of a shop card as final fields, set once by the constructor, so an
 * adapter can fill them per item without searching the tree. The constructor takes the views by
 * position and stores them unchanged, with no lookup and no null check. The caller must pass them
 * in the declared order.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of a shop card (small_space_card), as CardAdapter looks them up.
 */
public final class ShopCardBinding {
    public final LinearLayout root;
    public final FloatingActionButton btnHome;
    public final TextView lblPhone;
    public final TextView lblSchedule;
    public final LinearLayout linear1;
    public final LinearLayout linearInfo;
    public final LinearLayout linearPhoneNumber;
    public final LinearLayout linearWorkHour;
    public final ImageView shopLogo;
    public final TextView txtEndHour;
    public final TextView txtPhone;
    public final TextView txtPhoneNumber;
    public final TextView txtStartHour;
    public final TextView txtTitle;
    public final TextView txtWorkHour;

    /**
     * Eight parameters are TextView and five are LinearLayout, so the compiler accepts two of them
     * swapped. Only argument order ties each text to its view, and a mistake shows, for example,
     * the phone number in the schedule slot.
     */
    public ShopCardBinding(LinearLayout root, FloatingActionButton btnHome, TextView lblPhone, TextView lblSchedule, LinearLayout linear1, LinearLayout linearInfo, LinearLayout linearPhoneNumber, LinearLayout linearWorkHour, ImageView shopLogo, TextView txtEndHour, TextView txtPhone, TextView txtPhoneNumber, TextView txtStartHour, TextView txtTitle, TextView txtWorkHour) {
        this.root = root;
        this.btnHome = btnHome;
        this.lblPhone = lblPhone;
        this.lblSchedule = lblSchedule;
        this.linear1 = linear1;
        this.linearInfo = linearInfo;
        this.linearPhoneNumber = linearPhoneNumber;
        this.linearWorkHour = linearWorkHour;
        this.shopLogo = shopLogo;
        this.txtEndHour = txtEndHour;
        this.txtPhone = txtPhone;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtStartHour = txtStartHour;
        this.txtTitle = txtTitle;
        this.txtWorkHour = txtWorkHour;
    }
}
