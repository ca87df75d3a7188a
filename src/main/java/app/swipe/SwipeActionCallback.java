/*
 * Shows tappable buttons behind a RecyclerView row swiped left and tracks at most one open row.
 * The constructor attaches an ItemTouchHelper driven by this callback and puts a touch listener on
 * the list. While a row is dragged, onChildDraw asks the subclass's createButtons for that row's
 * buttons once, caches them by adapter position, paints them and records each button's screen
 * rectangle. onSwiped makes the swiped row's cached buttons the live list that tapListener
 * hit-tests. A row that stops being open is queued in pendingRemovals, and flushing the queue
 * calls notifyItemChanged so the adapter redraws that row.
 */
package app.swipe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    //Static flag for multi line title
    public static Boolean multiline;
    /**
     * Adapter position of the row whose buttons are open, or -1 when none; onChildDraw also stores
     * any negative position it meets here.
     */
    public int swipedPosition = -1;
    /**
     * Fraction of the row width returned by getSwipeThreshold; with 0.5 a drag past half the row
     * width counts as a swipe.
     */
    public float swipeThreshold = 0.5f;

    //Dispatches a confirmed tap to the button under the touch point
    public GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Only the first button whose last drawn rectangle contains the tap fires; buttons
            // never drawn still have a null rect and are skipped, and returning true marks the tap
            // consumed.
            for (SwipeButton button : buttons) {
                if (button.rect != null && button.rect.contains(e.getX(), e.getY())) {
                    button.listener.onButtonClick(button.position);
                    break;
                }
            }
            return true;
        }
    };

    //Create touch listener using raw X/Y coordinates to gestureDetector
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // With no open row there is nothing to hit-test or close, so the event passes straight
            // through.
            if (swipedPosition < 0) return false;
            Point point = new Point((int) event.getRawX(), (int) event.getRawY());

            // The open row may be recycled or scrolled off screen, in which case no holder is
            // found and the event is ignored.
            RecyclerView.ViewHolder swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
            if (swipedViewHolder == null) return false;
            View swipedItem = swipedViewHolder.itemView;
            Rect rect = new Rect();
            swipedItem.getGlobalVisibleRect(rect);
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
                // Only the vertical band is compared: a touch inside the open row goes to the
                // gesture detector, and a touch above or below it queues that row to close; for a
                // row spanning screen y 300 to 420, a touch at raw y 500 closes it.
                if (rect.top < point.y && rect.bottom > point.y)
                    gestureDetector.onTouchEvent(event);
                else {
                    pendingRemovals.add(swipedPosition);
                    swipedPosition = -1;
                    flushPendingRemovals();
                }
            }
            // Returning false lets the RecyclerView and ItemTouchHelper still receive every event.
            return false;
        }
    };
    public RecyclerView recyclerView;
    /**
     * Buttons of the currently open row, hit-tested by tapListener and replaced on each swipe.
     */
    public List<SwipeButton> buttons;
    public GestureDetector gestureDetector;
    /**
     * Buttons built per adapter position while drawing, so createButtons runs once per row until
     * onSwiped clears the cache.
     */
    public Map<Integer, List<SwipeButton>> buttonCache;
    /**
     * Positions waiting for notifyItemChanged; the add override below drops a position already
     * queued.
     */
    public Queue<Integer> pendingRemovals;

    public SwipeActionCallback(Context context, RecyclerView recyclerView, int swipeDir, Boolean multi_line) {
        // Drag directions are 0, so only swipes in swipeDir are handled.
        super(0, swipeDir);
        multiline = multi_line;
        this.recyclerView = recyclerView;
        this.buttons = new ArrayList<>();
        this.gestureDetector = new GestureDetector(context, tapListener);
        // Replaces any touch listener already set on the list.
        this.recyclerView.setOnTouchListener(touchListener);
        this.buttonCache = new HashMap<Integer, List<SwipeButton>>();
        this.pendingRemovals = new LinkedList<Integer>() {
            @Override
            public boolean add(Integer o) {
                if (contains(o))
                    return false;
                else
                    return super.add(o);
            }
        };
        // Attached last, after every field the callback reads has been set.
        attachSwipe();
    }

    /**
     * Called from onChildDraw the first time a row at a position is dragged left; the first button
     * added is drawn at the right edge and later ones to its left.
     */
    public abstract void createButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buttons);

    /** Rows are never dragged. */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A swiped row keeps its buttons open: it becomes the swiped position, and the row open
     * before it is queued to close.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // The previously open row, or the -1 placeholder that flushPendingRemovals skips, is
        // queued to close.
        if (swipedPosition != pos) {
            pendingRemovals.add(swipedPosition);
        }
        swipedPosition = pos;
        // Uses the buttons built while this row was drawn; if it was never drawn the list is empty
        // and taps hit nothing.
        buttons = buttonCache.containsKey(pos) ? buttonCache.get(pos) : new ArrayList<SwipeButton>();
        // Clearing forces createButtons to run again the next time any row is dragged.
        buttonCache.clear();
        flushPendingRemovals();
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    //Attaches a new touch helper driven by this callback to the list
    private void attachSwipe() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Drains the queue in order; negative positions are skipped and each other position is rebound
     * by the adapter.
     */
    public final synchronized void flushPendingRemovals() {
        while (!pendingRemovals.isEmpty()) {
            int pos = pendingRemovals.poll();
            if(pos > -1) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        View itemView = viewHolder.itemView;
        // A holder with no adapter position skips all drawing, including the super call that would
        // move the view.
        if(pos < 0)
        {
            swipedPosition = pos;
            return;
        }
        //Action state 1 is a swipe
        if (actionState == 1) {

            // Only leftward drags draw buttons; a rightward drag reaches super with dX unchanged.
            if (dX < 0) {
                List<SwipeButton> buffer = new ArrayList<>();
                if (!buttonCache.containsKey(pos)) {
                    createButtons(viewHolder, buffer);
                    buttonCache.put(pos, buffer);
                } else {
                    buffer = buttonCache.get(pos);
                }

                // Rescales the drag so a full swipe opens 200 px per button: on a 1080 px row with
                // two buttons, a drag of -540 becomes 2 * -540 * 200 / 1080 = -400; with no
                // buttons dX becomes 0 and the row does not move.
                dX =  buffer.size() *dX * 200 / itemView.getWidth();
                float right = itemView.getRight();
                // Each button gets an equal share of the revealed width, here 400 / 2 = 200 px.
                float dw = -1 * dX / buffer.size();
                //Draw buttons from the right edge leftwards
                for (SwipeButton button : buffer) {
                    float left = right - dw;
                    RectF onScreen = new RectF(left, itemView.getTop(), right, itemView.getBottom());

                    Paint p = new Paint();

                    //Draw Button
                    p.setColor(button.backgroundColor);
                    c.drawRect(onScreen, p);
                    //Draw Text
                    if (!multiline) {
                        p.setColor(button.textColor);
                        // Text size in pixels, used by both the text offsets below.
                        p.setTextSize(40);

                        Rect r = new Rect();
                        float cHeight = onScreen.height();
                        float cWidth = onScreen.width();
                        p.setTextAlign(Paint.Align.LEFT);
                        p.getTextBounds(button.text, 0, button.text.length(), r);
                        // x centres the measured text bounds horizontally; y centres them
                        // vertically and then lifts the text 40 px above the middle.
                        float x = cWidth / 2f - r.width() / 2f - r.left;
                        float y = cHeight / 2f + r.height() / 2f - r.bottom - 40;
                        c.drawText(button.text, onScreen.left + x, onScreen.top + y, p);

                        //Draw Image
                        if (button.icon != null) {
                            // The icon fills the lower half of the button, inset 50 px at the
                            // sides and a tenth of the height from the bottom.
                            button.icon.setBounds((int)(onScreen.left + 50f), (int)(onScreen.top + (cHeight / 2f)), (int)(onScreen.right - 50f), (int)(onScreen.bottom - (cHeight / 10f)));
                            button.icon.draw(c);
                        }
                    } else {
                        TextPaint mTextPaint = new TextPaint();
                        mTextPaint.setTextSize(40);
                        mTextPaint.setColor(button.textColor);

                        // Wraps the text to the button width and centres each line.
                        StaticLayout mTextLayout = new StaticLayout(button.text, mTextPaint,
                                (int)onScreen.width(), Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false);

                        if (button.icon != null) {
                            button.icon.setBounds((int)(onScreen.left + 50f), (int)(onScreen.top + onScreen.height() / 2f), (int)(onScreen.right - 50f), (int)(onScreen.bottom - onScreen.height() / 10f));
                            button.icon.draw(c);
                        }

                        c.save();
                        Rect r = new Rect();
                        float cHeight = onScreen.height();
                        // r is a new empty Rect, so its terms are zero and y is half the button
                        // height minus half the layout height, centring the text block.
                        float y = cHeight / 2f + r.height() / 2f - r.bottom - mTextLayout.getHeight() / 2;
                        // Both branches use the same x; with an icon the text is raised a further
                        // 30 px.
                        c.translate((button.icon == null ?onScreen.left:(onScreen.left)), (button.icon == null ?(onScreen.top+y): (onScreen.top+y) -30));
                        mTextLayout.draw(c);
                        c.restore();
                    }

                    //Update Rectangle
                    button.rect = onScreen;
                    // The position and the rect stored just above are what tapListener reads when
                    // the row is tapped.
                    button.position = pos;
                    // The next button sits immediately to the left of this one.
                    right = left;
                }
            }
        }
        // Gets the rescaled dX, so the row slides exactly as far as the buttons drawn behind it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
    //Button drawn behind a swiped row
    public static class SwipeButton {

        public String text;
        public Drawable icon;
        public int backgroundColor;
        public int textColor;
        public ActionClickListener listener;
        /**
         * Screen rectangle from the last draw; null until the button has been drawn.
         */
        public RectF rect;
        public int position;

        public SwipeButton(String text, Drawable icon, int backgroundColor, int textColor, ActionClickListener listener) {
            this.text = text;
            //The icon argument is not used; buttons are drawn without one
            this.icon = null;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.listener = listener;
        }
    }
    /**
     * Receives the adapter position of the row whose button was tapped.
     */
    public interface ActionClickListener {
        public void onButtonClick(int position);
    }

}
