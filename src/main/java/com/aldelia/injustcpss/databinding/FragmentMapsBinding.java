/*
 * Gathers the map screen into one object of twelve members: eight views, plus four nested holders
 * for the building card, map controls, place card and shop card. The constructor stores what it
 * receives and performs no lookup. The nested holders must already be built by the caller before
 * this object can refer to their views.
 */
package com.aldelia.injustcpss.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import app.ui.binding2.ShopInfoBinding;

/** Views of the mall map (layout fragment_maps), in the order MapsFragment passes them. */
public final class FragmentMapsBinding {
    public final RelativeLayout rootView;
    public final FrameLayout buildingCard;
    public final BuildingInfoBinding buildingInfo;
    public final ImageView imgLocMarker;
    public final RelativeLayout infowwindow;
    public final FragmentContainerView map;
    public final MapControllerBinding mapController;
    public final FrameLayout navigationLayout;
    public final FrameLayout placeCard;
    public final PlaceInfoBinding placeInfo;
    public final FrameLayout shopCard;
    /**
     * The shop card's holder type comes from the app.ui.binding2 package, while the other three
     * nested holders are in this package.
     */
    public final ShopInfoBinding shopInfo;

    /**
     * Takes twelve arguments in declaration order and stores them unchanged, with no null check.
     * buildingCard, navigationLayout, placeCard and shopCard are all FrameLayout, so only their
     * position tells them apart.
     */
    public FragmentMapsBinding(RelativeLayout rootView, FrameLayout buildingCard, BuildingInfoBinding buildingInfo,
                               ImageView imgLocMarker, RelativeLayout infowwindow, FragmentContainerView map,
                               MapControllerBinding mapController, FrameLayout navigationLayout, FrameLayout placeCard,
                               PlaceInfoBinding placeInfo, FrameLayout shopCard, ShopInfoBinding shopInfo) {
        this.rootView = rootView;
        this.buildingCard = buildingCard;
        this.buildingInfo = buildingInfo;
        this.imgLocMarker = imgLocMarker;
        this.infowwindow = infowwindow;
        this.map = map;
        this.mapController = mapController;
        this.navigationLayout = navigationLayout;
        this.placeCard = placeCard;
        this.placeInfo = placeInfo;
        this.shopCard = shopCard;
        this.shopInfo = shopInfo;
    }
}
