/*
 * Maps a category list response into subscription items for the view model. A null response or a
 * status other than "OK" yields null instead of a list. Otherwise, each entry whose "object" is a
 * JSON object is parsed with Gson into the model class chosen by its "objectType", then wrapped
 * with the numeric type code the adapter switches on. Each such entry also writes its "timestamp"
 * into the view model, so the value from the last one is what remains.
 */
package app.subscriptions.ui;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.aldelia.injustcpss.data.entities.SubscriptionItem;
import com.aldelia.injustcpss.ui.subscriptions.SubscriptionViewModel;

import app.data.response.CategoryListResponse;
import app.event.model.EventLocation;
import app.event.model.EventSeries;
import app.event.model.EventSpeaker;
import app.event.model.EventSponsor;
import app.model.news.NewsCategory;
import app.model.news.NewsTag;
import app.model.news.NewsWriter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.rxjava3.functions.Function;

public class SubscriptionResponseMapper implements Function {
    public final SubscriptionViewModel viewModel;

    public SubscriptionResponseMapper(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        CategoryListResponse response = (CategoryListResponse) o;
        ArrayList<SubscriptionItem> arrayList = new ArrayList<>();
        // An "OK" status with an empty result gives an empty list, not null, and the equals call
        // needs a non-null status.
        if (response == null || !response.status.equals("OK")) {
            arrayList = null;
        } else {
            // Gson built with the standard options and no extra type adapter factories.
            Excluder excluder = Excluder.DEFAULT;
            LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
            FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
            HashMap map = new HashMap<>();
            ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
            ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
            int capacity = hierarchyFactories.size() + factories.size() + 3;
            ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList<TypeAdapterFactory> reversedHierarchy = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchy);
            allFactories.addAll(reversedHierarchy);
            Gson gson = new Gson();
            // Entries are handled in response order, so the items keep the server's order.
            for (int i = 0; i < response.result.size(); i++) {
                JsonObject entry = response.result.get(i);
                JsonElement object = entry.get("object");
                // An entry with no "object" key stops the whole mapping with a
                // NullPointerException, while a JSON null value is a JsonNull, which passes this
                // check and is then skipped below.
                if (object == null) {
                    throw new NullPointerException();
                }
                // Entries whose "object" is not a JSON object are skipped.
                if (object instanceof JsonObject) {
                    JsonObject json = entry.get("object").getAsJsonObject();
                    // An object entry missing "objectType" or "objectId" makes entry.get return
                    // null, and the conversion call then throws NullPointerException.
                    String objectType = entry.get("objectType").getAsString();
                    long objectId = entry.get("objectId").getAsLong();
                    // For example, an entry with objectType "newsWriter", objectId 42 and an
                    // object body becomes SubscriptionItem(12, "newsWriter", 42) carrying a
                    // NewsWriter payload. Any objectType not matched here adds no item.
                    if (objectType.equals("eventSponsor")) {
                        // The JsonObject is turned back into a JSON string and parsed again into
                        // the model class.
                        EventSponsor eventSponsor = (EventSponsor) gson.fromJson(String.valueOf(json), EventSponsor.class);
                        SubscriptionItem subscriptionItem = new SubscriptionItem(6, objectType, objectId);
                        subscriptionItem.item = eventSponsor;
                        arrayList.add(subscriptionItem);
                    } else if (objectType.equals("eventLocation")) {
                        EventLocation eventLocation = (EventLocation) gson.fromJson(String.valueOf(json), EventLocation.class);
                        SubscriptionItem subscriptionItem = new SubscriptionItem(7, objectType, objectId);
                        subscriptionItem.item = eventLocation;
                        arrayList.add(subscriptionItem);
                    } else if (objectType.equals("eventSeries")) {
                        EventSeries eventSeries = (EventSeries) gson.fromJson(String.valueOf(json), EventSeries.class);
                        SubscriptionItem subscriptionItem = new SubscriptionItem(8, objectType, objectId);
                        subscriptionItem.item = eventSeries;
                        arrayList.add(subscriptionItem);
                    } else if (objectType.equals("eventSpeaker")) {
                        EventSpeaker eventSpeaker = (EventSpeaker) gson.fromJson(String.valueOf(json), EventSpeaker.class);
                        SubscriptionItem subscriptionItem = new SubscriptionItem(10, objectType, objectId);
                        subscriptionItem.item = eventSpeaker;
                        arrayList.add(subscriptionItem);
                    } else if (objectType.equals("newsTags")) {
                        NewsTag newsTag = (NewsTag) gson.fromJson(String.valueOf(json), NewsTag.class);
                        SubscriptionItem subscriptionItem = new SubscriptionItem(11, objectType, objectId);
                        subscriptionItem.item = newsTag;
                        arrayList.add(subscriptionItem);
                    } else if (objectType.equals("newsWriter")) {
                        NewsWriter newsWriter = (NewsWriter) gson.fromJson(String.valueOf(json), NewsWriter.class);
                        SubscriptionItem subscriptionItem = new SubscriptionItem(12, objectType, objectId);
                        subscriptionItem.item = newsWriter;
                        arrayList.add(subscriptionItem);
                    } else if (objectType.equals("newsCategory")) {
                        NewsCategory newsCategory = (NewsCategory) gson.fromJson(String.valueOf(json), NewsCategory.class);
                        SubscriptionItem subscriptionItem = new SubscriptionItem(13, objectType, objectId);
                        subscriptionItem.item = newsCategory;
                        arrayList.add(subscriptionItem);
                    }
                    // Runs for every JSON-object entry, even one whose objectType matched nothing,
                    // and a missing "timestamp" key throws NullPointerException.
                    this.viewModel.timestamp = entry.get("timestamp").getAsString();
                }
            }
        }
        return arrayList;
    }
}
