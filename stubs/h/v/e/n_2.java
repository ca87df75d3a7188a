package h.v.e;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the renamed androidx.recyclerview.widget.ItemTouchHelper. */
public class n_2 extends ItemTouchHelper {

    public n_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /**
     * Stand-in for the renamed ItemTouchHelper.SimpleCallback: subclasses write onChildDraw as f.
     */
    public abstract static class g_2 extends ItemTouchHelper.SimpleCallback {

        public g_2(int dragDirs, int swipeDirs) {
            super(dragDirs, swipeDirs);
        }

        /** onChildDraw */
        public void f(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                float dY, int actionState, boolean isCurrentlyActive) {
            f(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
