/*
 * Scroll listener for the vitrine list that reacts to no scroll state changes; the activity passed
 * to its constructor is not kept.
 */
package app.vitrine;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;

public class VitrineScrollListener extends RecyclerView.OnScrollListener {
    public VitrineScrollListener(VitrineManagementActivity activity) {
    }

    // Intentionally does nothing.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
