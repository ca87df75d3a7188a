/*
 * Maps a MallListResponse to a list of MetaData, one per mall, for the buildings screen. Null or
 * non-OK responses map to null.
 */
package i.g.a.z.managebuildings;

import app.data.response.MallListResponse;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.managebuildings.UserBuildingsViewModel;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;

public class UserBuildingsResponseMapper implements Function {

    public UserBuildingsResponseMapper(UserBuildingsViewModel viewModel){}

    @Override
    public Object apply(Object t)
    {
        MallListResponse mallListResponse = (MallListResponse) t;
        ArrayList<MetaData> metaDataList = null;
        // Both a null response and any status other than "OK" leave the list null.
        if(mallListResponse != null && mallListResponse.status.equals("OK"))
        {
            metaDataList = new ArrayList<>();

            // Keeps the order of result: three malls give three MetaData entries at indexes 0 to
            // 2, and an empty result gives an empty list, not null.
            for(int i = 0; i < mallListResponse.result.size(); i++)
            {
                MetaData metaData = new MetaData(0);
                metaData.setMall(mallListResponse.result.get(i));
                metaDataList.add(metaData);
            }
        }

        return metaDataList;
    }
}
