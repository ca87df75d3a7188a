/*
 * Builds a map info window for a Building. The constructor inflates the building card, sets
 * right-to-left when the session direction is "rtl", and shows the name and a cached logo or the
 * mall placeholder. loadInfoWindow shows the card. When no logo is cached, it also requests the
 * building's icon, stores the result as the logo bitmap and shows the card again. A click opens
 * TorvoVexActivity.
 */
package app.mapinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.ui.infowindow.MapInfoWindow;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.l_2;

import app.injection.AnimRes;
import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.ui.binding2.HomeHeaderBinding;
import app.imageload.ImageRequestBuilder;
import app.swipe.SessionState;

public class TorvoVexInfoWindow extends MapInfoWindow {
  public Activity activity;
  public Building building;
  public HomeHeaderBinding binding;

  public TorvoVexInfoWindow(Activity activity, Building building) {
    this.activity = activity;
    this.building = building;
    View view =
        activity.getLayoutInflater().inflate(LayoutIds.building_info_card, null, false);
    this.binding = HomeHeaderBinding.bind(view);
    String dir = SessionState.getInstance().direction;
    // Unlike the other direction handling, a value other than "rtl" leaves the layout's inflated
    // direction unchanged.
    if (dir.equals("rtl")) {
      this.binding.linear.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }
    this.binding.nameText.setText(this.building.getName());
    if (this.building.getLogoBitmap() != null) {
      this.binding.logo.setImageBitmap(this.building.getLogoBitmap());
    } else {
      this.binding.logo.setImageResource(DrawableResources.mall);
    }
  }

  @Override
  public void loadInfoWindow(MapFragment fragment, l_2 marker) {
    if (fragment != null) {
      // With a cached logo the card is shown once. Otherwise it is shown with the placeholder, and
      // again from onResourceReady.
      if (this.building.getLogoBitmap() != null) {
        binding.logo.setImageBitmap(this.building.getLogoBitmap());
        fragment.showInfoWindow(marker, binding.root, this);
      } else {
        fragment.showInfoWindow(marker, binding.root, this);
        ImageRequestBuilder<Bitmap> requestBuilder = h_2.u5(activity).m();
        // The icon is what gets requested, but the result is stored as the logo bitmap. Later
        // cards for the same Building therefore use it without a new request.
        requestBuilder.R(this.building.getIcon());
        requestBuilder.F(new com.bumptech.glide.request.target.CustomTarget() {
          @Override
          public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
            Bitmap bitmap = (Bitmap) resource;
            building.setLogoBitmap(bitmap);
            binding.logo.setImageBitmap(bitmap);
            fragment.showInfoWindow(marker, binding.root, TorvoVexInfoWindow.this);
          }

          // A failed or cleared load keeps the mall placeholder.
          @Override
          public void onLoadFailed(Drawable placeholder) {}

          @Override
          public void onLoadCleared(Drawable placeholder) {}
        });
      }
    }
  }

  @Override
  public void onClickListener() {
    Intent intent = new Intent(activity, TorvoVexActivity.class);
    // Only the id is set on the Mall passed under "torvoVex".
    Mall mall = new Mall();
    mall.id = building.getId();
    intent.putExtra("torvoVex", mall);
    activity.startActivity(intent);
    // Called right after startActivity, so the enter and exit animations apply to this launch.
    activity.overridePendingTransition(
        AnimRes.enter, AnimRes.exit);
  }
}
