/*
 * Click listener that ignores taps; the CardAdapter argument is not kept.
 */
package app.feed.cards;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(CardAdapter cardAdapter) {

    }

    @Override
    public void onClick(View v) {
    }
}
