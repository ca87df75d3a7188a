/*
 * Holds typed references to the views of a layout whose root view is cast to LinearLayout. The
 * static bind method looks up each required view by id in a fixed order. Only when every lookup
 * succeeds does it pass them all to the constructor, which stores them in final fields. A single
 * missing view stops binding with a NullPointerException that names that view's resource, and a
 * root that is not a LinearLayout fails with ClassCastException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.R;

public final class ShopInfoBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FloatingActionButton btnHome;

  @NonNull
  public final TextView lblMall;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblSchedule;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearMall;


  @NonNull
  public final LinearLayout linearWorkHour;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView txtEndHour;

  @NonNull
  public final TextView txtMall;

  @NonNull
  public final TextView txtMallName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtStartHour;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWorkHour;

  // linearPhoneNumber is looked up but not kept.
  public ShopInfoBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton btnHome,
      @NonNull TextView lblMall, @NonNull TextView lblPhone,  @NonNull TextView lblSchedule,
      @NonNull LinearLayout linearInfo,
      @NonNull LinearLayout linearMall, @NonNull LinearLayout linearPhoneNumber,
      @NonNull LinearLayout linearWorkHour,
      @NonNull ImageView shopLogo, @NonNull TextView txtEndHour, @NonNull TextView txtMall,
      @NonNull TextView txtMallName, @NonNull TextView txtPhone, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtStartHour, @NonNull TextView txtTitle, @NonNull TextView txtWorkHour) {
    // Stores each argument unchanged. The parameter order must match the call in bind: most
    // parameters are TextViews, so a swap would still compile but bind the wrong views.
    this.root = rootView;
    this.btnHome = btnHome;
    this.lblMall = lblMall;
    this.lblPhone = lblPhone;
    this.lblSchedule = lblSchedule;
    this.linearInfo = linearInfo;
    this.linearMall = linearMall;
    this.linearWorkHour = linearWorkHour;
    this.shopLogo = shopLogo;
    this.txtEndHour = txtEndHour;
    this.txtMall = txtMall;
    this.txtMallName = txtMallName;
    this.txtPhone = txtPhone;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtStartHour = txtStartHour;
    this.txtTitle = txtTitle;
    this.txtWorkHour = txtWorkHour;
  }


  @NonNull
  public static ShopInfoBinding bind(@NonNull View rootView) {

    // id always holds the id of the lookup just tried. When a check fails, control falls out of
    // the nested ifs to the throw below, with id naming the missing view.
    int id = R.id.btn_home;
    // findViewById returns null when nothing matches. Lookups stop at the first null, so later ids
    // are never queried.
    FloatingActionButton btnHome = rootView.findViewById(id);
    if (btnHome != null) {
      id = R.id.lbl_mall;
      TextView lblMall = rootView.findViewById(id);
      if (lblMall != null) {
        id = R.id.lbl_phone;
        TextView lblPhone = rootView.findViewById(id);
        if (lblPhone != null) {
          id = R.id.lbl_schedule;
          TextView lblSchedule = rootView.findViewById(id);
          if (lblSchedule != null) {
            id = R.id.linear_info;
            LinearLayout linearInfo = rootView.findViewById(id);
            if (linearInfo != null) {
              id = R.id.linear_mall;
              LinearLayout linearMall = rootView.findViewById(id);
              if (linearMall != null) {
                id = R.id.linear_phone_number;
                // This view is required like the rest, so a layout without linear_phone_number
                // cannot be bound, even though no field keeps it.
                LinearLayout linearPhone = rootView.findViewById(id);
                if (linearPhone != null) {
                  id = R.id.linear_work_hour;
                  LinearLayout linearWorkHour = rootView.findViewById(id);
                  if (linearWorkHour != null) {
                    id = R.id.shop_logo;
                    ImageView shopLogo = rootView.findViewById(id);
                    if (shopLogo != null) {
                      id = R.id.txt_end_hour;
                      TextView txtEndHour = rootView.findViewById(id);
                      if (txtEndHour != null) {
                        id = R.id.txt_mall;
                        TextView txtMall = rootView.findViewById(id);
                        if (txtMall != null) {
                          id = R.id.txt_mall_name;
                          TextView txtMallName = rootView.findViewById(id);
                          if (txtMallName != null) {
                            id = R.id.txt_phone;
                            TextView txtPhone = rootView.findViewById(id);
                            if (txtPhone != null) {
                              id = R.id.txt_phoneNumber;
                              TextView txtPhoneNumber = rootView.findViewById(id);
                              if (txtPhoneNumber != null) {
                                id = R.id.txt_start_hour;
                                TextView txtStartHour = rootView.findViewById(id);
                                if (txtStartHour != null) {
                                  id = R.id.txt_title;
                                  TextView txtTitle = rootView.findViewById(id);
                                  if (txtTitle != null) {
                                    id = R.id.txt_work_hour;
                                    TextView txtWorkHour = rootView.findViewById(id);
                                    if (txtWorkHour != null) {
                                      // Reached only when all 17 lookups returned non-null views.
                                      // The cast throws ClassCastException if the root is some
                                      // other View type.
                                      return new ShopInfoBinding((LinearLayout) rootView, btnHome,
                                          lblMall, lblPhone, lblSchedule, linearInfo, linearMall,
                                          linearPhone, linearWorkHour, shopLogo, txtEndHour,
                                          txtMall, txtMallName, txtPhone, txtPhoneNumber,
                                          txtStartHour, txtTitle, txtWorkHour);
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
          }
        }
      }
    }
    // Example: if lbl_phone is absent, id here is R.id.lbl_phone. getResourceName gives a name in
    // package:type/entry form ending in id/lbl_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so a caller never gets a partly filled
    // binding. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
