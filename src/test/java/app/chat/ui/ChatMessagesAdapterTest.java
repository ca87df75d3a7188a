/*
 * Robolectric tests of the row view types ChatMessagesAdapter assigns and the time label it binds
 * into each row. setUp puts user "7" in the UserSession singleton and an English Language in
 * SessionState, then builds a bare activity that is passed as the adapter's first two arguments. A
 * helper builds messages with fixed text, so the tests vary only the sender, type and timestamp.
 * Time labels are read by creating a holder for the position's own view type, binding it and
 * reading its txtTime view.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.User;
import com.aldelia.injustcpss.utils.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import app.chat.model.ChatMessage;
import app.session.UserSession;
import app.swipe.SessionState;

/** How the chat screen sorts messages into rows (own/other, text/image) and dates them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatMessagesAdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        User me = new User();
        me.id = "7";
        UserSession.getInstance().user = me;
        Language language = new Language();
        language.lang = "en";
        SessionState.getInstance().language = language;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static ChatMessage message(String userId, String type, String timestamp) {
        ChatMessage m = new ChatMessage();
        m.userId = userId;
        m.type = type;
        m.message = "hello";
        m.timestamp = timestamp;
        return m;
    }

    @Test
    public void ownAndOthersTextAndImageMessagesGetTheirOwnRows() {
        // Sender "7" matches the session user and counts as own; "9" is someone else. The third
        // message has a null type and the last has the unknown type "audio", so both fallbacks are
        // covered.
        ArrayList<ChatMessage> messages = new ArrayList<>(Arrays.asList(
                message("7", "text", null), message("7", "image", null),
                message("9", null, null), message("9", "image", null), message("7", "audio", null)));
        ChatMessagesAdapter adapter = new ChatMessagesAdapter(activity, activity, messages, null);

        assertEquals(0, adapter.getItemViewType(0)); // own text
        assertEquals(1, adapter.getItemViewType(1)); // own image
        assertEquals(2, adapter.getItemViewType(2)); // other's text
        assertEquals(3, adapter.getItemViewType(3)); // other's image
        assertEquals(0, adapter.getItemViewType(4)); // any other type reads as text
    }

    @Test
    public void timeTextShowsTimeTodayDayThisWeekAndDateBefore() {
        long now = System.currentTimeMillis();
        // The server's layout: UTC wall time with milliseconds and a literal Z, so the adapter
        // must convert it to the device zone before labelling.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No zone is set, so this writes the JVM default zone's wall time in month-day-year order
        // with one fraction digit. The adapter must read this second layout too and reach the same
        // label as the UTC form of the same instant.
        SimpleDateFormat local = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss.S");
        Date today = new Date(now - 1000);
        // Three days back falls within the week and gets a weekday label. Thirty days back falls
        // outside it and gets a full date.
        Date threeDaysAgo = new Date(now - 3L * 24 * 3600 * 1000);
        Date monthAgo = new Date(now - 30L * 24 * 3600 * 1000);
        ArrayList<ChatMessage> messages = new ArrayList<>(Arrays.asList(
                message("9", "text", server.format(today)),
                message("9", "text", server.format(threeDaysAgo)),
                message("7", "text", server.format(monthAgo)),
                message("7", "text", local.format(today)))); // sent from this device: local time

        ChatMessagesAdapter adapter = new ChatMessagesAdapter(activity, activity, messages, null);
        // The expected labels are a 12-hour time with AM/PM for today, the weekday name plus time
        // for three days ago, and year-month-day plus time for a month ago. The device-time
        // message at index 3 must read the same as index 0.
        assertEquals(new SimpleDateFormat("hh:mm a").format(today), timeText(adapter, 0));
        assertEquals(new SimpleDateFormat("EEEE, hh:mm a").format(threeDaysAgo), timeText(adapter, 1));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd, hh:mm a").format(monthAgo), timeText(adapter, 2));
        assertEquals(new SimpleDateFormat("hh:mm a").format(today), timeText(adapter, 3));
    }

    /**
     * All messages in the timing test have type "text". So the holder is either the outgoing text
     * holder (sender "7") or the incoming one (sender "9"), and the second cast holds.
     */
    private String timeText(ChatMessagesAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        if (holder instanceof ChatMessagesAdapter.OutgoingTextViewHolder) {
            return ((ChatMessagesAdapter.OutgoingTextViewHolder) holder).binding.txtTime.getText().toString();
        }
        return ((ChatMessagesAdapter.IncomingTextViewHolder) holder).binding.txtTime.getText().toString();
    }
}
