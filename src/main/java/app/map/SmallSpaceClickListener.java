package app.map;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.map.MapsFragment;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

import app.model.place.Shop;

public class SmallSpaceClickListener implements View.OnClickListener {

    public final MapsFragment fragment;

    public SmallSpaceClickListener(MapsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sends only the selected shop's id, wrapped in a new Shop, to SmallSpaceActivity;
     * selectedShop must be set before the click.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), SmallSpaceActivity.class);
        Shop place = new Shop();
        place.id = fragment.selectedShop.id;
        intent.putExtra("smallSpace", place);
        fragment.startActivity(intent);
    }
}
