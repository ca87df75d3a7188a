/*
 * Builds a map info window for a SmallSpace. The constructor inflates the shop layout, applies the
 * session language's direction and labels, and fills the title, hours, phone, building and logo.
 * loadInfoWindow shows the window on the map fragment. When no logo bitmap is cached, it shows the
 * window at once, then stores the requested bitmap on the SmallSpace and shows the window again
 * when the bitmap arrives. A click opens SmallSpaceActivity for the space's id.
 */
package app.mapinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.utils.Language;
import com.aldelia.maplibrary.data.entities.smallspace.SmallSpace;
import com.aldelia.maplibrary.ui.infowindow.MapInfoWindow;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.l_2;

import app.injection.AnimRes;
import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.model.place.Shop;
import app.ui.binding2.ShopInfoBinding;
import app.imageload.ImageRequestBuilder;
import app.swipe.SessionState;

public class SmallSpaceInfoWindow extends MapInfoWindow {

  public Activity activity;
  public SmallSpace smallSpace;
  public ShopInfoBinding binding;

  public SmallSpaceInfoWindow(Activity activity, SmallSpace smallSpace) {
    this.activity = activity;
    this.smallSpace = smallSpace;

    View view = activity.getLayoutInflater().inflate(LayoutIds.shop_info_window, null, false);
    this.binding = ShopInfoBinding.bind(view);

    // Only the exact direction "rtl" switches the rows and their gravity to right-to-left. Any
    // other value sets left-to-right explicitly.
    Language language = SessionState.getInstance().language;
    String dir = language.direction;
    h_2.L4(activity.getApplicationContext(), binding.lblSchedule, "fonts/MaterialIcons-Regular.ttf");
    h_2.L4(activity.getApplicationContext(), binding.lblPhone, "fonts/MaterialIcons-Regular.ttf");
    h_2.L4(activity.getApplicationContext(), binding.lblMall, "fonts/MaterialIcons-Regular.ttf");
    if (dir.equals("rtl")) {
      this.binding.linearInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      this.binding.linearWorkHour.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      this.binding.linearWorkHour.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

      this.binding.linearMall.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      this.binding.linearMall.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }
    else {
      this.binding.linearInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      this.binding.linearWorkHour.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      this.binding.linearWorkHour.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

      this.binding.linearMall.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      this.binding.linearMall.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }
    this.binding.txtPhoneNumber.setText(language.appTexts.phoneNumber);
    this.binding.txtWorkHour.setText(language.appTexts.workHour);
    this.binding.txtMallName.setText(language.appTexts.mallName);

    this.binding.txtTitle.setText(this.smallSpace.getName());
    // Hours keep their first five characters, and only when the string is at least six long. For
    // example, "09:30:00" shows "09:30", while "9:30" or null clears the field.
    if (this.smallSpace.getStartHour() != null && this.smallSpace.getStartHour().length() >= 6) {
      this.binding.txtStartHour.setText(this.smallSpace.getStartHour().substring(0, 5));
    } else {
      this.binding.txtStartHour.setText("");
    }
    if (this.smallSpace.getEndHour() != null && this.smallSpace.getEndHour().length() >= 6) {
      this.binding.txtEndHour.setText(this.smallSpace.getEndHour().substring(0, 5));
    } else {
      this.binding.txtEndHour.setText("");
    }
    // A null phone number or building name clears the view rather than leaving the earlier text.
    if (this.smallSpace.getPhoneNumber() != null) {
      this.binding.txtPhoneNumber.setText(this.smallSpace.getPhoneNumber());
    } else {
      this.binding.txtPhoneNumber.setText("");
    }
    if (this.smallSpace.getBuildingName() != null) {
      this.binding.txtMallName.setText(this.smallSpace.getBuildingName());
    } else {
      this.binding.txtMallName.setText("");
    }

    // Uses a bitmap cached on the SmallSpace by an earlier load; otherwise the shop3 placeholder.
    if (this.smallSpace.getLogoBitmap() != null) {
      binding.shopLogo.setImageBitmap(this.smallSpace.getLogoBitmap());
    } else {
      binding.shopLogo.setImageResource(DrawableResources.shop3);
    }
  }

  @Override
  public void loadInfoWindow(MapFragment fragment, l_2 marker) {
    // A null fragment shows nothing and starts no image request.
    if (fragment != null) {
      // With a cached logo the window is shown once. Otherwise it is shown straight away with the
      // placeholder and shown a second time from onResourceReady.
      if (this.smallSpace.getLogoBitmap() != null) {
        binding.shopLogo.setImageBitmap(this.smallSpace.getLogoBitmap());
        fragment.showInfoWindow(marker, binding.root, this);
      } else {
        fragment.showInfoWindow(marker, binding.root, this);
        ImageRequestBuilder<Bitmap> requestBuilder = h_2.u5(activity).m();
        requestBuilder.R(this.smallSpace.getLogo());
        requestBuilder.F(new com.bumptech.glide.request.target.CustomTarget() {
          @Override
          public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
            Bitmap bitmap = (Bitmap) resource;
            // Caching the bitmap on the SmallSpace means later windows for the same object skip
            // the request, because both the constructor and loadInfoWindow check getLogoBitmap
            // first.
            smallSpace.setLogoBitmap(bitmap);
            binding.shopLogo.setImageBitmap(bitmap);
            fragment.showInfoWindow(marker, binding.root, SmallSpaceInfoWindow.this);
          }

          // A failed or cleared load leaves the placeholder logo and the window as already shown.
          @Override
          public void onLoadFailed(Drawable placeholder) {}

          @Override
          public void onLoadCleared(Drawable placeholder) {}
        });
      }
    }
  }

  /**
   * Only the id is copied into the Shop passed under "smallSpace". overridePendingTransition is
   * called right after startActivity, so the enter and exit animations apply to this launch.
   */
  @Override
  public void onClickListener() {
    Intent intent = new Intent(activity, SmallSpaceActivity.class);
    Shop place = new Shop();
    place.id = smallSpace.getId();
    intent.putExtra("smallSpace", place);
    activity.startActivity(intent);
    activity.overridePendingTransition(
        AnimRes.enter, AnimRes.exit);
  }
}
