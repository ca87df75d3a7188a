/*
 * One-method contract that hands a SearchPageFragment to the implementer.
 */
package app.search;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;

public interface SearchFragmentConsumer {
    void attachFragment(SearchPageFragment fragment);
}
