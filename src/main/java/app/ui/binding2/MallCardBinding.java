/*
 * Keeps the fourteen views of one mall card that the caller hands in; nothing is looked up or
 * inflated here, and every field is final, so the set is fixed once built.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of a mall card (mall_info_card), as CardAdapter looks them up.
 */
public final class MallCardBinding {
    public final LinearLayout root;
    /**
     * btnHome is the card's only FloatingActionButton, so its argument cannot be confused with
     * another by type.
     */
    public final FloatingActionButton btnHome;
    public final ImageView imgLogo;
    public final TextView lblPhone;
    public final TextView lblSchedule;
    public final LinearLayout linearInfo;
    public final LinearLayout linearPhoneNumber;
    public final LinearLayout linearWorkHour;
    public final TextView txtEndHour;
    public final TextView txtPhone;
    public final TextView txtPhoneNumber;
    public final TextView txtStartHour;
    public final TextView txtTitle;
    public final TextView txtWorkHour;

    /**
     * The TextView and LinearLayout parameters come in runs of the same type, so a swapped pair
     * such as txtPhone and txtPhoneNumber compiles and binds the wrong view; pass arguments in
     * exactly this order.
     */
    public MallCardBinding(LinearLayout root, FloatingActionButton btnHome, ImageView imgLogo, TextView lblPhone, TextView lblSchedule, LinearLayout linearInfo, LinearLayout linearPhoneNumber, LinearLayout linearWorkHour, TextView txtEndHour, TextView txtPhone, TextView txtPhoneNumber, TextView txtStartHour, TextView txtTitle, TextView txtWorkHour) {
        this.root = root;
        this.btnHome = btnHome;
        this.imgLogo = imgLogo;
        this.lblPhone = lblPhone;
        this.lblSchedule = lblSchedule;
        this.linearInfo = linearInfo;
        this.linearPhoneNumber = linearPhoneNumber;
        this.linearWorkHour = linearWorkHour;
        this.txtEndHour = txtEndHour;
        this.txtPhone = txtPhone;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtStartHour = txtStartHour;
        this.txtTitle = txtTitle;
        this.txtWorkHour = txtWorkHour;
    }
}
