/*
 * Injection contract with one method that takes the NewsListFragment to fill.
 */
package app.newslist;

import com.aldelia.injustcpss.ui.newslist.NewsListFragment;

public interface NewsListFragmentInjector {
    void inject(NewsListFragment newsListFragment);
}
