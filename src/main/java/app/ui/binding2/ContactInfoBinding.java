/*
 * Binds an already-inflated contact information view, which must be a LinearLayout, to ten final
 * fields for its labels, text views and row containers. bind looks up thirteen IDs one after
 * another and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.injection.ViewIds;

public final class ContactInfoBinding {
    public final TextView lblPhone;
    public final TextView lblSchedule;
    public final TextView lblWeb;
    public final LinearLayout linearPhoneNumber;
    public final LinearLayout linearWorkHour;
    public final TextView txtEndHour;
    public final TextView txtPhone;
    public final TextView txtPhoneNumber;
    public final TextView txtStartHour;
    public final TextView txtWorkHour;

    /**
     * bind inflates nothing: view must already contain the whole layout, and it must itself be a
     * LinearLayout because of the cast at construction.
     */
    public static ContactInfoBinding bind(View view) {
        // id is reassigned before every lookup and read only by the final throw, so the exception
        // names the first view that came back null. For example, if lbl_web is missing, the
        // lookups stop there and the message names lbl_web even when later views are also absent.
        int id = ViewIds.lbl_phone;
        TextView lblPhone = view.findViewById(id);
        if (lblPhone != null) {
            id = ViewIds.lbl_schedule;
            TextView lblSchedule = view.findViewById(id);
            if (lblSchedule != null) {
                id = ViewIds.lbl_web;
                TextView lblWeb = view.findViewById(id);
                if (lblWeb != null) {
                    id = ViewIds.linear_phone_number;
                    LinearLayout linearPhoneNumber = view.findViewById(id);
                    if (linearPhoneNumber != null) {
                        // linear_web is required here even though the binding exposes no field for
                        // it, so dropping it from the layout makes bind throw.
                        id = ViewIds.linear_web;
                        LinearLayout linearWeb = view.findViewById(id);
                        if (linearWeb != null) {
                            id = ViewIds.linear_work_hour;
                            LinearLayout linearWorkHour = view.findViewById(id);
                            if (linearWorkHour != null) {
                                id = ViewIds.txt_end_hour;
                                TextView txtEndHour = view.findViewById(id);
                                if (txtEndHour != null) {
                                    id = ViewIds.txt_phone;
                                    TextView txtPhone = view.findViewById(id);
                                    if (txtPhone != null) {
                                        id = ViewIds.txt_phoneNumber;
                                        TextView txtPhoneNumber = view.findViewById(id);
                                        if (txtPhoneNumber != null) {
                                            id = ViewIds.txt_start_hour;
                                            TextView txtStartHour = view.findViewById(id);
                                            if (txtStartHour != null) {
                                                // txt_web and txt_website are checked the same way:
                                                // both must exist for bind to succeed, though
                                                // neither appears among the fields.
                                                id = ViewIds.txt_web;
                                                TextView txtWeb = view.findViewById(id);
                                                if (txtWeb != null) {
                                                    id = ViewIds.txt_website;
                                                    TextView txtWebsite = view.findViewById(id);
                                                    if (txtWebsite != null) {
                                                        id = ViewIds.txt_work_hour;
                                                        TextView txtWorkHour = view.findViewById(id);
                                                        if (txtWorkHour != null) {
                                                            // Arguments follow the constructor's parameter
                                                            // order, which differs from the field declaration
                                                            // order. The cast fails with ClassCastException if
                                                            // view is not a LinearLayout.
                                                            return new ContactInfoBinding((LinearLayout) view, lblPhone, lblSchedule, lblWeb, linearPhoneNumber, linearWeb, linearWorkHour, txtEndHour, txtPhone, txtPhoneNumber, txtStartHour, txtWeb, txtWebsite, txtWorkHour);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ContactInfoBinding(LinearLayout root, TextView lblPhone, TextView lblSchedule, TextView lblWeb, LinearLayout linearPhoneNumber, LinearLayout linearWeb, LinearLayout linearWorkHour, TextView txtEndHour, TextView txtPhone, TextView txtPhoneNumber, TextView txtStartHour, TextView txtWeb, TextView txtWebsite, TextView txtWorkHour) {
        this.lblPhone = lblPhone;
        this.lblSchedule = lblSchedule;
        this.lblWeb = lblWeb;
        this.linearPhoneNumber = linearPhoneNumber;
        this.linearWorkHour = linearWorkHour;
        this.txtEndHour = txtEndHour;
        this.txtPhone = txtPhone;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtStartHour = txtStartHour;
        this.txtWorkHour = txtWorkHour;
    }
}
