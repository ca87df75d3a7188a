/*
 * Holds one page of MetaData together with a separate last-seen id per content type, from which
 * getLastIdByType picks the id matching a SearchParameters type string.
 */
package com.aldelia.injustcpss.data.entities;

import java.util.ArrayList;

public class LazyMetaDataList  {

    public ArrayList<MetaData> list;

    public String lastMallId;
    public String lastShopId;
    public String lastProductId;
    public String lastNewsId;
    public String lastEventId;
    public String lastPlaceId;


    /**
     * Compares type against the SearchParameters constants in turn, so "news" returns lastNewsId.
     * "place" is matched as a literal, and null or any other type, such as TYPE_POI, returns null.
     */
    public String getLastIdByType(String type) {
        if (type != null) {
            if (type.equals(SearchParameters.TYPE_MALL))
                return lastMallId;
            else if (type.equals(SearchParameters.TYPE_SHOP))
                return lastShopId;
            else if (type.equals(SearchParameters.TYPE_PRODUCT))
                return lastProductId;
            else if (type.equals(SearchParameters.TYPE_NEWS))
                return lastNewsId;
            else if (type.equals(SearchParameters.TYPE_EVENT))
                return lastEventId;
            else if (type.equals("place"))
                return lastPlaceId;
            else
                return null;
        } else
            return null;
    }
}
