/*
 * Maps a ShopsResponse to MetaData cards of type 1, one per shop, in response order. A null
 * response, a status other than "OK", or a null shop list yields an empty list, never null. A null
 * status throws NullPointerException.
 */
package app.oblelix;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.oblelix.ObleLixViewModel;

import app.model.place.Shop;
import app.data.response.ShopsResponse;

import java.util.ArrayList;

public class MetaDataListMapper implements io.reactivex.rxjava3.functions.Function {

    public MetaDataListMapper(ObleLixViewModel obleLixViewModel) {
    }

    @Override
    public Object apply(Object o) {
        ShopsResponse shopsResponse = (ShopsResponse) o;
        ArrayList<MetaData> arrayList = new ArrayList<>();
        if (shopsResponse != null && shopsResponse.status.equals("OK")) {
            if (shopsResponse.getShops() != null) {
                for (int i=0;i<shopsResponse.getShops().size();i++) {
                    // Type 1 is the case SmallSpaceClickHandler routes to SmallSpaceActivity.
                    MetaData data = new MetaData(1);
                    data.setShop((Shop) shopsResponse.getShops().get(i));
                    arrayList.add(data);
                }
            }
        }
        return arrayList;
    }

}
