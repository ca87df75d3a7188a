/*
 * Toggles the place-type list between collapsed and full length. The show-more button's tag serves
 * as the expanded flag, and the button text is swapped to match.
 */
package app.search.category;

import android.view.View;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;

public class SelectAllClickListener implements View.OnClickListener {
    public final SearchCategoryFragment fragment;

    public SelectAllClickListener(final SearchCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SearchCategoryFragment fragment = this.fragment;
        // Nothing happens until CategoryObserver has built the adapter and the data carries
        // overlays.
        if(fragment.placeTypeAdapter == null || fragment.categoryData == null || fragment.categoryData.overlays == null) {
            return;
        }

        // The tag must already hold a Boolean, with false meaning collapsed. E.g. with 12 overlays
        // and getCollapsedCount() returning 4, one click sets itemCount to 12 and the next sets it
        // back to 4.
        if((Boolean) fragment.binding.showMoreButton.getTag() == false) {
            fragment.binding.showMoreButton.setTag(true);
            fragment.placeTypeAdapter.itemCount = fragment.categoryData.overlays.size();
            // A full notify is needed because the adapter reports itemCount directly as its size.
            fragment.placeTypeAdapter.notifyDataSetChanged();

            fragment.binding.showMoreButton.setText(fragment.language.appTexts.showLessText);
        } else {
            fragment.binding.showMoreButton.setTag(false);
            fragment.placeTypeAdapter.itemCount = fragment.getCollapsedCount();
            fragment.placeTypeAdapter.notifyDataSetChanged();

            fragment.binding.showMoreButton.setText(fragment.language.appTexts.showMoreText);
        }
    }
}
