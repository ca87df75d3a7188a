/*
 * Click listener that hands a tap on a card to the owning CardAdapter's listener as an item click,
 * passing the MetaData captured at construction.
 */
package app.feed.cards;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;

public class DirectActionListener implements View.OnClickListener{
     public final MetaData metaData;
     public final CardAdapter owner;
     public DirectActionListener(CardAdapter cardAdapter, MetaData metaData) {
            this.metaData = metaData;
            owner = cardAdapter;
     }
     @Override
     public void onClick(View view) {
         owner.listener.onItemClick(metaData);
     }
}
