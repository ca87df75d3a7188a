/*
 * Click handler for a mall card that reports its MetaData to the ItemClickListener the adapter
 * holds when the click happens, not when the card was bound.
 */
package app.followings;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;

public class MallClickListener implements View.OnClickListener {
    public final MetaDataAdapter adapter;
    public final MetaData data;

    public MallClickListener(MetaDataAdapter adapter, MetaData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(data);
    }
}
