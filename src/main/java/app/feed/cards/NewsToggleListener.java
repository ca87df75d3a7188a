/*
 * Forwards a tap on a news card to the owning CardAdapter's listener as a like click.
 */
package app.feed.cards;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;

public class NewsToggleListener implements View.OnClickListener {

         public final MetaData metaData;
         public final CardAdapter owner;
        public NewsToggleListener(CardAdapter cardAdapter, MetaData metaData) {
            this.metaData = metaData;
            owner = cardAdapter;
        }
        @Override
        public void onClick(View v) {

            if ( owner.listener != null ) {
                // Sends the inverse of the current favorite flag, e.g. true sends false; the flag
                // itself is not changed here.
                owner.listener.onLikeClick(metaData, !metaData.news.favorite);
            }

        }
}
