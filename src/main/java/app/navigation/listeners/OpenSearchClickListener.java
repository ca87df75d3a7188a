/*
 * Opens the navigation search screen in searchMode 0 with request code 101, then hides the
 * fragment's search sheet.
 */
package app.navigation.listeners;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity;

public class OpenSearchClickListener implements View.OnClickListener {
    public final NavigationFragment fragment;
    public OpenSearchClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), NavigationSearchActivity.class);
        intent.putExtra("searchMode", 0);
        // Request code 101 separates this search from the hotkey search, which is started with
        // 102.
        fragment.startActivityForResult(intent, 101);
        fragment.hideSearchSheet();
    }
}
