package app.network.api;

import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.map.BaseMap;
import com.aldelia.maplibrary.data.entities.map.GridMap;

import app.network.model.ApiResponse;

import i.e.c.l_2;

import t.j0.e_2;
import t.j0.r_2;
import t.j0.v;

public interface MapApi {
    /**
     * This method and fetchMapJson carry no path string, so the url argument is their only
     * address.
     */
    @e_2
    l.a.a.b.e_2<BaseMap<GridMap>> fetchGridMap(@v String url);

    /**
     * Unlike these siblings, this method uses a fixed path that starts with a slash.
     */
    @e_2("/subprojects/findmaps")
    l.a.a.b.e_2<ApiResponse<CampusMap>> findCampusMaps(@r_2("apiKey") String apiKey, @r_2("spId") Integer spId);

    @e_2
    l.a.a.b.e_2<l_2> fetchMapJson(@v String url);
}
