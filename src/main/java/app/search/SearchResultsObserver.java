/*
 * LiveData observer for search results on the search page. Each update hides the progress
 * indicator, and a null list stops there. Any other list, even an empty one, becomes the page's
 * metaDataList and is handed to the result fragment if one exists. It is drawn on the map only
 * once the map fragment exists and isReady is set. An empty list also shows the configured
 * no-results toast.
 */
package app.search;

import android.view.View;
import android.widget.Toast;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class SearchResultsObserver implements Observer {
    public final SearchPageFragment fragment;
    public SearchResultsObserver(SearchPageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList response = (ArrayList) o;
        // Hidden first, so the progress indicator goes away even for a null value.
        fragment.binding.progress.setVisibility(View.INVISIBLE);
        if (response != null) {
            fragment.metaDataList = response;
            if (response.size() == 0) {
                Toast.makeText(fragment.getContext(), fragment.appConfig.appTexts.noResultsText, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    if (response.size() != 0) {
                        // Only the last entry is inspected. Its type decides which nested object
                        // is dereferenced: 0 mall, 1 shop, 2 product, 4 news, 5 event. A missing
                        // nested object throws and is caught below.
                        MetaData metaData = (MetaData) response.get(response.size() - 1);
                        Integer itemId = null;
                        // Type values other than 0, 1, 2, 4 and 5 match no case and read nothing.
                        switch (metaData.type) {
                            case 0:
                                String mallId = metaData.mall.id;
                                break;
                            case 1:
                                itemId = metaData.shop.id;
                                String.valueOf(itemId);
                                break;
                            case 2:
                                itemId = metaData.product.id;
                                String.valueOf(itemId);
                                break;
                            case 4:
                                String.valueOf(metaData.news.id);
                                String newsDate = metaData.news.publishDate;
                                break;
                            case 5:
                                String.valueOf(metaData.event.id);
                                String date = metaData.event.startDate;
                                break;
                        }
                    }
                }catch (Exception ex){
                    // The catch sits inside the non-empty branch, so a failure there still lets
                    // the list reach the result fragment and the map.
                    ex.printStackTrace();
                }
            }
            fragment.metaDataList = response;
            if(fragment.searchListFragment != null) {
                fragment.searchListFragment.setResults(response);
            }
            // Map drawing needs both mapFragment and isReady, which CampusMapListener.getCampusMap
            // sets; results that arrive earlier only reach the list.
            if(fragment.mapFragment != null && fragment.isReady){
                fragment.showResultsOnMap();
            }
        }
    }
}
