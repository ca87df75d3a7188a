/*
 * Opens the category picker while logged in and, once its data has loaded, checks that both the
 * place-type list and the expandable category list have entries.
 */
package com.aldelia.injustcpss.ui.search.category;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class SearchCategoryActivityTest {

    @Test
    public void theServersCategoriesShow() {
        AccountScreens.login("user@example.com");
        SearchCategoryActivity screen = AccountScreens.open(SearchCategoryActivity.class);

        // categoryData being set marks the server's answer as loaded.
        AccountScreens.waitUntil(() -> screen.fragment.categoryData != null);
        assertTrue(screen.fragment.binding.placeTypeList.getAdapter().getItemCount() > 0);
        assertTrue(screen.fragment.binding.categoryList.getExpandableListAdapter().getGroupCount() > 0);
    }
}
