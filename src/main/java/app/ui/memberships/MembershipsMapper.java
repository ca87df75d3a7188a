/*
 * Maps a category list response to the rows of the memberships screen as an RxJava map step. Each
 * result entry's "object" is parsed with Gson into a Mall or a Shop according to its "objectType",
 * wrapped in a MetaData, and the entry's "timestamp" is recorded on the view model.
 */
package app.ui.memberships;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.memberships.MembershipsViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import app.model.place.Shop;
import app.data.response.CategoryListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.rxjava3.functions.Function;

public class MembershipsMapper implements Function {
  public final MembershipsViewModel viewModel;

  public MembershipsMapper(MembershipsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object apply(Object o) {
    ArrayList<MetaData> metaData = null;
    CategoryListResponse categoryListResponse = (CategoryListResponse) o;
    // A null response or any status other than "OK" skips all parsing, so the result is null
    // rather than an empty list.
    if (categoryListResponse != null && categoryListResponse.status.equals("OK")) {
      // Gson with the default builder settings
      Excluder excluder = Excluder.DEFAULT;
      LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
      FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
      HashMap instanceCreators = new HashMap<>();
      ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
      ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
      ArrayList<TypeAdapterFactory> allFactories =
              new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
      allFactories.addAll(factories);
      Collections.reverse(allFactories);
      ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
      Collections.reverse(reversedHierarchyFactories);
      allFactories.addAll(reversedHierarchyFactories);
      Gson gson = new Gson();
      // From here the result is non-null; an OK response whose result list is null yields an empty
      // list.
      metaData = new ArrayList<>();
      if (categoryListResponse.result != null) {
        for (int index = 0; index < categoryListResponse.result.size(); index++) {
          JsonObject item = categoryListResponse.result.get(index);
          JsonElement objectElement = item.get("object");
          // A missing "object" key aborts the whole mapping, while an "object" that is present but
          // not a JSON object, such as an array or JSON null, is skipped along with its timestamp.
          if (objectElement == null) {
            throw new NullPointerException();
          }
          if (objectElement instanceof JsonObject) {
            JsonObject object = item.get("object").getAsJsonObject();
            // Object types other than "torvoVex" and "smallSpace" add no row, but they still
            // update the timestamp.
            if (item.get("objectType").getAsString().equals("torvoVex")) {
              // The object is turned back into JSON text for Gson to bind; mall rows are built
              // with 0 and shop rows with 1.
              Mall mall = gson.fromJson(String.valueOf(object), Mall.class);
              MetaData data = new MetaData(0);
              data.setMall(mall);
              metaData.add(data);
            } else if (item.get("objectType").getAsString().equals("smallSpace")) {
              Shop place = gson.fromJson(String.valueOf(object), Shop.class);
              MetaData data = new MetaData(1);
              data.setShop(place);
              metaData.add(data);
            }
            // Overwritten on every processed entry, so entries stamped "10" then "20" leave "20";
            // a missing "timestamp" key throws.
            viewModel.lastTimestamp = item.get("timestamp").getAsString();
          }
        }
      }
    }
    return metaData;
  }
}
