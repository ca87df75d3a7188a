package app.wall.ui;

/**
 * News
 * @see WallAdapter
 */
public class WallCallbackAdapter implements WallEventsAdapter.ItemClickListener {

    /**
     * Keeps the outer adapter so clicks in WallEventsAdapter can reach its clickListener.
     */
    public final WallAdapter adapter;

    public WallCallbackAdapter(WallAdapter adapter) {
        this.adapter = adapter;
    }

}
