/*
 * Bundles the filters for one search: a type, free text, a point and two corners, a view mode, a
 * paging cursor and optional flags. Its TYPE_ constants also key LazyMetaDataList.getLastIdByType,
 * which returns null for TYPE_RESTURANT, TYPE_ENTERTAINMENT and TYPE_POI.
 */
package com.aldelia.injustcpss.data.entities;

import com.google.android.gms.maps.model.LatLng;

public class SearchParameters {

    public static final String TYPE_MALL = "mall";
    public static final String TYPE_RESTURANT = "resturant";
    public static final String TYPE_ENTERTAINMENT = "entertainment";
    public static final String TYPE_POI = "poi";
    public static final String TYPE_SHOP = "shop";
    public static final String TYPE_PRODUCT = "product";
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_EVENT = "event";

    public static final String VIEW_MODE_LIST = "list";
    public static final String VIEW_MODE_MAP = "map";

    public String type;
    public String text;
    public LatLng latLng;
    public LatLng swLatLng;
    public LatLng neLatLng;
    public String viewMode;



    public String last_id;

    public int count = 0;

    public boolean nearest;

    /**
     * Boxed fields can also be null, a third state that primitive fields such as hasSale and
     * nearest lack.
     */
    public Integer category;
    public Integer hotkeyId;
    public Boolean wheelchairBoarding;

    public String fromDate;

    public boolean hasSale = false;


    public String floorNumber;
    public boolean hasEvent;




}
