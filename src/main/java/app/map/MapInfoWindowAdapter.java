/*
 * Builds the contents view for the MetaData held in its metaData field, picking a mall card, a
 * shop window or a place window by type. Each call inflates a new layout with the activity's
 * inflater, fills it from the entity and from the current SessionState language texts, and sets
 * right-to-left direction when the session asks for it. getInfoWindow returns null on every call,
 * and the constructor stores only the activity.
 */
package app.map;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.swipe.SessionState;
import i.e.a.b.h.b.h_2;
import i.e.a.b.j.b;

public class MapInfoWindowAdapter implements b.b_2 {

    /**
     * Declares no methods; MapInfoCallbackAdapter implements it.
     */
    public interface MapInfoCallback {
    }

    /**
     * Supplies the layout inflater and the application context for every view built here.
     */
    public Activity activity;
    /**
     * Public and never assigned in this class: callers must set it, and getInfoContents returns
     * null while it is null.
     */
    public MetaData metaData;

    public MapInfoWindowAdapter(Activity a, MapInfoCallback callback) {
        this.activity = a;
    }

    @Override
    public View getInfoWindow(i.e.a.b.j.l.l_2 l_2) {
        return null;
    }

    @Override
    public View getInfoContents(i.e.a.b.j.l.l_2 l_2) {
        if(this.metaData != null) {
            // type 0: mall, 1: shop, 6: place inside a mall
            if (this.metaData.type == 0) {
                if (this.metaData != null && this.metaData.mall != null) {
                    View v = activity.getLayoutInflater().inflate(LayoutIds.building_info_card, null);


                    TextView txtName = (TextView) v.findViewById(ViewIds.txt_name);
                    ImageView imgLogo = (ImageView) v.findViewById(ViewIds.img_logo);
                    ImageView imgBtnHome = (ImageView) v.findViewById(ViewIds.btn_home);

                    // The mall card switches to right-to-left only when direction equals "rtl";
                    // otherwise the layout's own direction stays.
                    if(SessionState.getInstance().direction.equals("rtl")) {
                        LinearLayout linearLayout = (LinearLayout) v.findViewById(ViewIds.linear);
                        if(linearLayout != null) {
                            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        }
                    }

                    // txtName is used without a null check, so building_info_card must contain
                    // txt_name.
                    txtName.setText(this.metaData.mall.name);
                    if ( this.metaData != null &&  this.metaData.mall != null &&  this.metaData.mall.logoBitmap != null) {
                        imgLogo.setImageBitmap(this.metaData.mall.logoBitmap);
                    } else {
                        imgLogo.setImageResource(DrawableResources.mall);
                    }
                    return v;
                }
            } else if (this.metaData.type == 1) {
                if (this.metaData != null && this.metaData.shop != null) {

                    View v = activity.getLayoutInflater().inflate(LayoutIds.shop_info_window, null);

                    LinearLayout linearLayout = (LinearLayout) v.findViewById(ViewIds.linear_info);
                    LinearLayout linearLayout2 = (LinearLayout) v.findViewById(ViewIds.linear_work_hour);
                    LinearLayout linearLayout3 = (LinearLayout) v.findViewById(ViewIds.linear_mall);

                    TextView txtWorkHour = (TextView) v.findViewById(ViewIds.txt_work_hour);
                    TextView txtPhone = (TextView) v.findViewById(ViewIds.txt_phone);
                    TextView txtMall = (TextView) v.findViewById(ViewIds.txt_mall);

                    TextView txtName = (TextView) v.findViewById(ViewIds.txt_title);
                    TextView txtStartHour = (TextView) v.findViewById(ViewIds.txt_start_hour);
                    TextView txtEndHour = (TextView) v.findViewById(ViewIds.txt_end_hour);
                    TextView txtPhoneNumber = (TextView) v.findViewById(ViewIds.txt_phoneNumber);
                    TextView txtMallName = (TextView) v.findViewById(ViewIds.txt_mall_name);
                    ImageView imgLogo = (ImageView) v.findViewById(ViewIds.shop_logo);

                    // The shop window reads direction from language.direction, not the
                    // SessionState.direction field the mall card uses; dir must be non-null
                    // whenever any of the three rows is found, since equals is called on it.
                    String dir = SessionState.getInstance().language.direction;

                    TextView lblSchedule = (TextView) v.findViewById(ViewIds.lbl_schedule);
                    TextView lblPhone = (TextView) v.findViewById(ViewIds.lbl_phone);
                    TextView lblMall = (TextView) v.findViewById(ViewIds.lbl_mall);
                    // h_2.L4 gets the application context, a label view and the MaterialIcons font
                    // asset path; lblSchedule and lblPhone are passed without the null check
                    // lblMall gets.
                    h_2.L4(this.activity.getApplicationContext(), lblSchedule, "fonts/MaterialIcons-Regular.ttf");
                    h_2.L4(this.activity.getApplicationContext(), lblPhone, "fonts/MaterialIcons-Regular.ttf");
                    if (lblMall != null) {
                        h_2.L4(this.activity.getApplicationContext(), lblMall, "fonts/MaterialIcons-Regular.ttf");
                    }
                    // Each row takes RTL when dir is "rtl" and LTR for any other value; the two
                    // detail rows also align their content right or left to match.
                    if(linearLayout != null) {
                        if(dir.equals("rtl")) {
                            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        } else {
                            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        }
                    }
                    if(linearLayout2 != null) {
                        if(dir.equals("rtl")) {
                            linearLayout2.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            linearLayout2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        } else {
                            linearLayout2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                            linearLayout2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        }
                    }
                    if(linearLayout3 != null) {
                        if(dir.equals("rtl")) {
                            linearLayout3.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            linearLayout3.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        } else {
                            linearLayout3.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                            linearLayout3.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        }
                    }
                    // Label texts come from the current language's appTexts; label views not found
                    // in the layout are skipped.
                    if(txtPhone != null) {
                        txtPhone.setText(SessionState.getInstance().language.appTexts.phone);
                    }
                    if(txtWorkHour != null) {
                        txtWorkHour.setText(SessionState.getInstance().language.appTexts.workHour);
                    }
                    if(txtMall != null) {
                        txtMall.setText(SessionState.getInstance().language.appTexts.mall);
                    }
                    // txtName, the two hour views, txtPhoneNumber and txtMallName are set without
                    // null checks, so shop_info_window must contain all of them.
                    txtName.setText(this.metaData.shop.name);
                    // Hours of six or more characters keep their first five, e.g. "09:30:00" shows
                    // as "09:30"; null or shorter values, even a five-character "09:30", show as
                    // empty.
                    if (this.metaData.shop.startHour != null && this.metaData.shop.startHour.length() >= 6) {
                        txtStartHour.setText(this.metaData.shop.startHour.substring(0, 5));
                    } else {
                        txtStartHour.setText("");
                    }
                    if (this.metaData.shop.endHour != null && this.metaData.shop.endHour.length() >= 6) {
                        txtEndHour.setText(this.metaData.shop.endHour.substring(0, 5));
                    } else {
                        txtEndHour.setText("");
                    }
                    // A null phone number or mall name becomes an empty string.
                    if (this.metaData.shop.phoneNumber != null) {
                        txtPhoneNumber.setText(this.metaData.shop.phoneNumber);
                    } else {
                        txtPhoneNumber.setText("");
                    }
                    if (this.metaData.shop.mallName != null) {
                        txtMallName.setText(this.metaData.shop.mallName);
                    } else {
                        txtMallName.setText("");
                    }

                    if (this.metaData != null &&  this.metaData.shop != null &&  this.metaData.shop.logoBitmap != null) {
                        imgLogo.setImageBitmap(this.metaData.shop.logoBitmap);
                    } else {
                        // shop3 is the fallback drawable when the shop has no logo bitmap.
                        imgLogo.setImageResource(DrawableResources.shop3);
                    }

                    return v;
                }
            } else if (this.metaData.type == 6) {
                if (this.metaData != null &&  this.metaData.mapPlace != null) {

                    View v = activity.getLayoutInflater().inflate(LayoutIds.place_info_window, null);

                    TextView txtName = (TextView) v.findViewById(ViewIds.txt_name);
                    TextView txtMallName = (TextView) v.findViewById(ViewIds.txt_mall_name);
                    TextView txtFloor = (TextView) v.findViewById(ViewIds.txt_floor);


                    // mapPlace.style must be non-null, because only mapPlace itself is checked
                    // above.
                    String name = this.metaData.mapPlace.style.name;
                    // mallName is shown as it is, even when null.
                    String mallName = this.metaData.mapPlace.mallName ;
                    String floor = "";
                    // The floor line joins the language's floor word, a space and the floor value:
                    // a word "Floor" and floor 2 give "Floor 2"; with no floor the line is empty.
                    if (this.metaData.mapPlace.floor !=  null) {
                        floor = SessionState.getInstance().language.appTexts.floor + " " + this.metaData.mapPlace.floor;
                    }



                    txtName.setText(name);
                    txtMallName.setText(mallName);
                    txtFloor.setText(floor);

                    return v;
                }
            }
        }
        // Reached for any other type, or when a known type's entity is null.
        return null;
    }
}
