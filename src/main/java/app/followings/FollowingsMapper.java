/*
 * RxJava mapping step that turns a CategoryListResponse into the list of followed items. Each
 * entry's nested "object" is parsed with Gson into a Mall or a Shop and wrapped in a MetaData
 * tagged 0 or 1, the tag MetaDataAdapter uses as the view type. As a side effect it writes entry
 * timestamps into the shared FollowingsViewModel. After a run, the view model holds the timestamp
 * of the last entry whose object was a JSON object.
 */
package app.followings;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.followings.FollowingsViewModel;

import app.model.place.Shop;
import app.data.response.CategoryListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FollowingsMapper implements io.reactivex.rxjava3.functions.Function {

    public final FollowingsViewModel viewModel;

    public FollowingsMapper(FollowingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        CategoryListResponse cRes = (CategoryListResponse) o;
        ArrayList<MetaData> items = null;
        // A missing response or any status other than exactly "OK" returns null. An OK status with
        // a null result returns an empty list, so null marks a failed call and an empty list marks
        // an empty one.
        if (cRes != null && cRes.status.equals("OK")) {
            // Gson with default settings and no custom type adapters
            ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
            ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
            ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList<TypeAdapterFactory> reversedHierarchy = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchy);
            allFactories.addAll(reversedHierarchy);
            Gson GSON = new Gson();
            items = new ArrayList<MetaData>();
            if (cRes.result != null) {
                for (int j = 0; j < cRes.result.size(); j++) {
                    JsonObject cat = cRes.result.get(j);
                    // Entries whose object is not a JSON object are skipped, including their
                    // timestamp. An entry with no "object" key makes get return null, and the
                    // isJsonObject call then throws.
                    if (cat.get("object").isJsonObject()) {
                        JsonObject instance = cat.get("object").getAsJsonObject();
                        // "torvoVex" becomes a mall item (type 0) and "smallSpace" a shop item
                        // (type 1); other types add nothing.
                        if (cat.get("objectType").getAsString().equals("torvoVex") == true) {
                            // Turns the JsonObject back into text and parses it again. Default
                            // Gson matches JSON keys to field names unless a field is annotated.
                            Mall mall = GSON.fromJson(String.valueOf(instance), Mall.class);
                            MetaData meta = new MetaData(0);
                            meta.setMall(mall);
                            items.add(meta);

                        }
                        if (cat.get("objectType").getAsString().equals("smallSpace") == true) {
                            Shop shop = GSON.fromJson(String.valueOf(instance), Shop.class);
                            MetaData meta2 = new MetaData(1);
                            meta2.setShop(shop);
                            items.add(meta2);
                        }
                        // Overwritten on every matching entry, so three entries leave the third
                        // one's timestamp. An entry of any other objectType still updates it.
                        viewModel.timestamp = cat.get("timestamp").getAsString();
                    }
                }
            }


        }
        return items;
    }
}
