/*
 * Ends the category activity with RESULT_OK and an intent that carries "category" under "type" and
 * the chosen CompassNode under "result". CategoryAdapter sends the same shape with "placeType", so
 * a receiver can tell the two kinds apart by the type extra.
 */
package app.search.category;

import android.app.Activity;
import android.content.Intent;

import app.model.compass.CompassNode;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryActivity;
import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;

public class CategoryResultListener implements SearchCategoryFragment.CategorySelectionListener {
    public final SearchCategoryActivity activity;

    public CategoryResultListener(final SearchCategoryActivity activity) {
        this.activity = activity;
    }

    public void onCategorySelected(CompassNode node) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("type", "category");
        resultIntent.putExtra("result", node);
        // The result is set before finish, so the caller sees the node.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
