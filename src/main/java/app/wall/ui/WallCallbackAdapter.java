package app.wall.ui;

/**
 * News
 * @see WallAdapter
 */
public class WallCallbackAdapter implements WallAdapter2.ItemClickListener {

    /**
     * Keeps the outer adapter so clicks in WallAdapter2 can reach its clickListener.
     */
    public final WallAdapter adapter;

    public WallCallbackAdapter(WallAdapter adapter) {
        this.adapter = adapter;
    }

}
