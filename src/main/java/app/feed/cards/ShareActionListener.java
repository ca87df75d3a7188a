/*
 * Forwards a tap to the owning CardAdapter's listener as a more click with the captured MetaData.
 */
package app.feed.cards;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;

public class ShareActionListener implements View.OnClickListener{
        public final MetaData metaData;
        public final CardAdapter owner;
        public ShareActionListener(CardAdapter cardAdapter, MetaData metaData) {
            owner = cardAdapter;
            this.metaData = metaData;
        }

    @Override
    public void onClick(View v) {
        // Taps made while no listener is set are ignored.
        if ( owner.listener != null ) {
            owner.listener.onMoreClick(metaData);
        }

    }
}
