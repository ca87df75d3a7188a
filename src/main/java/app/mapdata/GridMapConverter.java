/*
 * RxJava mapping step that returns a BaseMap's data cast to GridMap, or null when the map or its
 * data is null.
 */
package app.mapdata;

import com.aldelia.maplibrary.data.entities.map.BaseMap;
import com.aldelia.maplibrary.data.entities.map.GridMap;

import io.reactivex.rxjava3.functions.Function;

public class GridMapConverter implements Function {


    public GridMapConverter() {
    }

    @Override
    public Object apply(Object data) {

        BaseMap baseMap  = (BaseMap)data;
        if (baseMap != null && baseMap.getData() != null) {
            // A payload of another type throws ClassCastException.
            GridMap gridMap = (GridMap) baseMap.getData();
            return gridMap;
        }
        return null;
    }


}
