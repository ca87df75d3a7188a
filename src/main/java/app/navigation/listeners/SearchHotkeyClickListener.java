/*
 * Opens the navigation search screen in searchMode 1 with request code 102, then hides the
 * fragment's search sheet.
 */
package app.navigation.listeners;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity;

public class SearchHotkeyClickListener implements View.OnClickListener {
    public final NavigationFragment fragment;
    public SearchHotkeyClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), NavigationSearchActivity.class);
        intent.putExtra("searchMode", 1);
        // The selected role is sent as the hotkey extra only when one exists; otherwise the intent
        // carries only searchMode.
        if (fragment.selectedRole != null)
            intent.putExtra("hotkey", fragment.selectedRole);
        // Request code 102 separates this hotkey search from the plain search started with 101.
        fragment.startActivityForResult(intent, 102);
        fragment.hideSearchSheet();
    }
}
