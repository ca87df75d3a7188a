/*
 * Opens a shop page for shop id 101, moves its pager to the second page, and waits until a
 * NewsListFragment among the attached fragments has an adapter holding one item.
 */
package com.aldelia.injustcpss.ui.newslist;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.model.place.Shop;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class NewsListFragmentTest {

    /** A shop page's news tab lists that shop's news from the server (Cafe Aroma has one article). */
    @Test
    public void theShopsNewsTabListsItsNews() {
        AccountScreens.login("user@example.com");
        Shop shop = new Shop();
        shop.id = 101;
        SmallSpaceActivity screen = AccountScreens.open(SmallSpaceActivity.class, "smallSpace", shop);
        // Index 1 is the second page, and the fragment is looked for among all attached fragments
        // rather than by tag.
        screen.binding.pager.setCurrentItem(1);

        AccountScreens.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewsListFragment
                && ((NewsListFragment) f).adapter != null && ((NewsListFragment) f).adapter.getItemCount() == 1));
    }
}
