package app.map;

import com.aldelia.injustcpss.common.shop.ShopDetailHelper;
import com.aldelia.injustcpss.ui.map.MapsFragment;

/** When a grid point's details close, the mall map hides its building card. */
public class ShopDetailListener implements ShopDetailHelper.Listener {

    public final MapsFragment fragment;

    public ShopDetailListener(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShopDetailsClosed() {
        fragment.hideBuildingCard();
    }
}
