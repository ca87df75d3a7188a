/*
 * Shows chat messages in a RecyclerView as four kinds of row. The kind depends on whether the
 * sender id matches the session user and whether the type is exactly "image". onBindViewHolder
 * turns the stored timestamp into display text, with a different formatter set when the session
 * language is "fa". It then fills the row, sizes image bubbles to maxBubbleWidth and loads images
 * through h_2.v5. Image taps are forwarded through the callback as
 * ChatMessagesFrag.AdapterCallback. Binding the final row can also start the fragment's next page
 * load, with a cursor taken from the fragment's own list.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.chat.model.ChatMessage;
import app.data.chat.model.MessagesRequest;
import app.session.UserSession;
import app.ui.binding2.ChatImageItemBinding;
import app.ui.binding2.ChatMessageItemBinding;
import app.swipe.SessionState;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

import i.e.a.b.h.b.h_2;

import u.a.a.a;
import u.a.a.b;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class ChatMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view type ids returned by getItemViewType and matched in onCreateViewHolder.
     * Both text types use ChatMessageItemBinding and both image types use ChatImageItemBinding.
     */
    private static final int TEXT_MESSAGE_OUTGOING = 0;
    private static final int IMAGE_MESSAGE_OUTGOING = 1;
    private static final int TEXT_MESSAGE_INCOMING = 2;
    private static final int IMAGE_MESSAGE_INCOMING = 3;

    public Context context;
    public Activity activity;
    public ArrayList<ChatMessage> messages;
    /**
     * ItemClickCallback declares no methods. Both the paging code and the click listeners cast
     * this field to ChatMessagesFrag.AdapterCallback, so any other non-null implementation throws
     * ClassCastException there.
     */
    public ItemClickCallback       callback;
    /**
     * Pixel width applied to image bubbles, computed once in the constructor. scaleHeight divides
     * by the image width and multiplies by this value to keep the aspect ratio.
     */
    public float maxBubbleWidth;

    public interface ItemClickCallback {

    }

    public ChatMessagesAdapter(Context context, Activity activity,
                               ArrayList<ChatMessage> messages,
                               ItemClickCallback callback) {
        this.context  = context;
        this.messages = messages;
        this.callback = callback;
        this.activity = activity;
        // Reading the screen width through the activity's window manager means the activity passed
        // in must be non-null.
        DisplayMetrics dm = new DisplayMetrics();
        this.activity.getWindowManager()
                     .getDefaultDisplay()
                     .getMetrics(dm);

        float padding_dp = 26.0f;
        float padding_px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                padding_dp,
                this.activity.getResources()
                              .getDisplayMetrics());
        // The value is 80 percent of the screen width minus 26dp. For example, a 1080 px wide
        // screen at density 3 gives 1080*0.8 = 864, minus 78 px of padding, which is 786 px.
        this.maxBubbleWidth = ((float) dm.widthPixels * 0.8f) -
                              padding_px;
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage msg  = this.messages.get(position);
        // The ids are compared as strings, so the numeric session id goes through String.valueOf.
        // msg.userId must be non-null, since equals is called on it.
        String      myId = String.valueOf(UserSession.getInstance().user.id);
        if (msg.userId.equals(myId)) {
            // Any type other than exactly "image", including null, gets a text row.
            if (msg.type == null || !msg.type.equals("image")) {
                return TEXT_MESSAGE_OUTGOING;
            }
            return IMAGE_MESSAGE_OUTGOING;
        } else if (msg.type == null || !msg.type.equals("image")) {
            return TEXT_MESSAGE_INCOMING;
        }
        return IMAGE_MESSAGE_INCOMING;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage msg        = messages.get(position);
        String     dateTimeMsg = "";
        // Because the check is written as "fa".equals, a null lang takes the else branch instead
        // of throwing.
        if("fa".equals(SessionState.getInstance().language.lang)){
            String pattern = "yyyy-MM-dd HH:mm:ss.SSS";
            String timestamp = msg.timestamp;
            TimeZone tz = TimeZone.getTimeZone("UTC");
            try {
                // A value containing "T" has the T replaced by a space and the Z removed, so
                // "yyyy-MM-ddTHH:mm:ss.SSSZ" becomes "yyyy-MM-dd HH:mm:ss.SSS" and is parsed as
                // UTC. Any other value is read as month-day-year in the device time zone.
                if(timestamp.contains("T")){
                    timestamp = timestamp.replace("T", " ").replace("Z", "");
                }else {
                    pattern = "MM-dd-yyyy HH:mm:ss.S";
                    tz = TimeZone.getDefault();
                }
                DateFormat f = new SimpleDateFormat(pattern);
                f.setTimeZone(tz);
                Date messageDate = f.parse(timestamp);
                Date currentDate = new Date();
                a persianMessageDate = new a(messageDate);
                // The choice is the same three-way split as in the non-"fa" branch below: h_2.l3
                // picks the time-only form. The other two cases are formatted by b from the a
                // built around the parsed date.
                if (h_2.l3(messageDate)) {
                    DateFormat f1 = new SimpleDateFormat(" HH:mm ");
                    String freFormatted = f1.format(messageDate);
                    dateTimeMsg = freFormatted;
                } else if (currentDate.getTime() - messageDate.getTime() <= 604800000L && (currentDate.getTime() - messageDate.getTime() > 0)) {
                    dateTimeMsg = new b(" l, H:i ").a(persianMessageDate);
                } else {
                    dateTimeMsg = new b(" H:i , Y/m/d ").a(persianMessageDate);
                }
            } catch (Exception e) {
                // A parse failure, or a null timestamp, ends up here. dateTimeMsg stays empty, and
                // the row is bound with a blank time.
                e.printStackTrace();
            }
        }else {
            // This parsing repeats the "fa" branch step for step, and only the output patterns
            // differ. Any change to timestamp handling has to be made in both branches.
            String pattern = "yyyy-MM-dd HH:mm:ss.SSS";
            String timestamp = msg.timestamp;
            TimeZone tz = TimeZone.getTimeZone("UTC");

            try {
                if(timestamp.contains("T")){
                    timestamp = timestamp.replace("T", " ").replace("Z", "");
                }else {
                    pattern = "MM-dd-yyyy HH:mm:ss.S";
                    tz = TimeZone.getDefault();
                }
                java.text.DateFormat f = new SimpleDateFormat(pattern);
                f.setTimeZone(tz);
                Date messageDate = f.parse(timestamp);
                Date currentDate = new Date();
                // The middle case needs a difference in the range 1 to 604800000 ms, which is
                // 7*24*60*60*1000. For example, a message from 3 days ago has a difference of
                // 259200000 ms and shows as weekday plus 12-hour time. A future timestamp gives a
                // difference of 0 or less and falls through to the full date.
                if (h_2.l3(messageDate)) {
                    java.text.DateFormat f1 = new SimpleDateFormat("hh:mm a");
                    dateTimeMsg = f1.format(messageDate);
                } else if (currentDate.getTime() - messageDate.getTime() <= 604800000L && (currentDate.getTime() - messageDate.getTime() > 0)) {
                    java.text.DateFormat f1 = new SimpleDateFormat("EEEE, hh:mm a");
                    dateTimeMsg = f1.format(messageDate);

                } else {
                    java.text.DateFormat f1 = new SimpleDateFormat("yyyy-MM-dd, hh:mm a");
                    dateTimeMsg = f1.format(messageDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The holder's class, not the message, decides which fill path runs. Text holders only set
        // the message text and the time.
        if (holder instanceof OutgoingTextViewHolder) {
            OutgoingTextViewHolder otvh = (OutgoingTextViewHolder) holder;
            otvh.binding.txtMessage.setText(msg.message);
            otvh.binding.txtTime.setText(dateTimeMsg);
        } else if (holder instanceof IncomingTextViewHolder) {
            IncomingTextViewHolder itvh = (IncomingTextViewHolder) holder;
            itvh.binding.txtMessage.setText(msg.message);
            itvh.binding.txtTime.setText(dateTimeMsg);
        } else if (holder instanceof OutgoingMessageViewHolder) {
            OutgoingMessageViewHolder omvh = (OutgoingMessageViewHolder) holder;
            omvh.binding.txtTime.setText(dateTimeMsg);
            // Image rows check for type "image" again. A server path in msg.image takes priority
            // over msg.localPath, and if both are null only the time is set.
            if (msg.type != null && msg.type.equals("image")) {
                if (msg.image != null) {
                    // The height keeps the aspect ratio reported by the server at the bubble
                    // width. For example, a 1000x500 image with maxBubbleWidth 786 gives
                    // 500*786/1000 = 393 px.
                    float finalHeight = this.scaleHeight(msg.imageWidth, msg.imageHeight);
                    omvh.binding.msgLayout.setLayoutParams(
                            new FrameLayout.LayoutParams((int)maxBubbleWidth, (int)finalHeight)
                    );
                    // The URL is baseUrl, then "/v2", then msg.image exactly as stored. No
                    // separator is added before msg.image.
                    String imagePath = SessionState.getInstance().baseUrl + "/v2" + msg.image;
                    h_2.v5(this.context)
                       .x(imagePath)
                       .H(omvh.binding.img);
                    omvh.binding.img.setOnClickListener(new OutgoingUrlImageClickListener(
                            this, omvh, msg
                    ));
                } else if (msg.localPath != null) {
                    File file = new File(msg.localPath);
                    Uri  uri = Uri.fromFile(file);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // To get the dimensions of our bitmap
                    options.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set, only outWidth and outHeight are filled in, so
                    // no pixel data is loaded just to size the bubble.
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int bitmapHeight = options.outHeight;

                    float finalHeight = this.scaleHeight(options.outWidth, bitmapHeight);
                    omvh.binding.msgLayout.setLayoutParams(
                            new FrameLayout.LayoutParams((int)maxBubbleWidth,
                                                         (int)finalHeight));
                    h_2.v5(this.context).v(uri).H(omvh.binding.img);
                    omvh.binding.img.setOnClickListener(new OutgoingLocalImageClickListener(
                            this, omvh, msg
                    ));
                }
            }
        } else if (holder instanceof IncomingMessageViewHolder) {
            IncomingMessageViewHolder imvh = (IncomingMessageViewHolder) holder;
            imvh.binding.txtTime.setText(dateTimeMsg);
            if (msg.type != null && msg.type.equals("image")) {
                if (msg.image != null) {
                    float finalHeight = this.scaleHeight(msg.imageWidth, msg.imageHeight);
                    imvh.binding.msgLayout.setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    (int)maxBubbleWidth,
                                    (int)finalHeight)
                    );
                    String imagePath = SessionState.getInstance().baseUrl + "/v2" + msg.image;
                    h_2.v5(this.context)
                       .x(imagePath)
                       .H(imvh.binding.img);
                    imvh.binding.img.setOnClickListener(new IncomingUrlImageClickListener(
                            this, imvh, msg
                    ));
                } else if (msg.localPath != null) {
                    // Incoming local images pass the raw path string to x and set no bubble size.
                    // The outgoing local path, by contrast, loads a file Uri through v and sizes
                    // from the file bounds.
                    h_2.v5(this.context)
                       .x(msg.localPath)
                       .H(imvh.binding.img);
                    imvh.binding.img.setOnClickListener(new IncomingLocalImageClickListener(
                            this, imvh, msg
                    ));
                }
            }
        }

        // This check runs whenever the last position binds. The fragment's allLoaded and isLoading
        // flags, plus the non-empty list test, decide whether a request is actually sent.
        if (position == messages.size() - 1) {
            if (this.callback != null) {
                // Reaching the last item requests the next, older page of messages
                ChatMessagesFrag frag = ((ChatMessagesFrag.AdapterCallback) this.callback).fragment;
                if (!frag.allLoaded && !frag.isLoading && frag.messages.size() != 0) {
                    MessagesRequest request = new MessagesRequest();
                    MessagesRequest current = frag.request;
                    request.chatId = current.chatId;
                    request.senderId = current.senderId;
                    request.receiverId = current.receiverId;
                    // The new request copies chatId, senderId and receiverId from the fragment's
                    // current request. Its cursor is the timestamp of the last message in the
                    // fragment's list.
                    request.lastMessageTime = ((ChatMessage) frag.messages.get(frag.messages.size() - 1)).timestamp;
                    // isLoading is set before loadMessages is called. While it stays true,
                    // rebinding the last row sends no second request.
                    frag.isLoading = true;
                    frag.loadMessages(request);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(
                parent.getContext());

        // The view is inflated with attachToRoot false, because RecyclerView attaches item views
        // itself.
        if (viewType == TEXT_MESSAGE_OUTGOING) {
            ChatMessageItemBinding binding =
                    ChatMessageItemBinding.inflate(inflater,
                                                   parent, false);
            holder = new OutgoingTextViewHolder(binding);
        } else if (viewType == TEXT_MESSAGE_INCOMING) {
            ChatMessageItemBinding binding =
                    ChatMessageItemBinding.inflate(inflater,
                                                   parent, false);
            holder = new IncomingTextViewHolder(binding);
        } else {
            ChatImageItemBinding binding =
                    ChatImageItemBinding.inflate(
                            inflater,
                            parent, false);
            // Any view type that is not one of the two text types lands here, and every value
            // except IMAGE_MESSAGE_OUTGOING gets an incoming image holder.
            if (viewType == IMAGE_MESSAGE_OUTGOING) {
                holder = new OutgoingMessageViewHolder(binding);
            } else {
                holder = new IncomingMessageViewHolder(binding);
            }
        }

        return holder;
    }

    /**
     * The holders are inner classes so their constructors can read the adapter's context. Outgoing
     * holders use right-to-left direction and bg_message_out; incoming ones use left-to-right and
     * bg_message_in.
     */
    public class OutgoingTextViewHolder extends RecyclerView.ViewHolder {
        public ChatMessageItemBinding binding;
        public OutgoingTextViewHolder(ChatMessageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.msgLinear.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.msgDir.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            Resources res = context.getResources();
            float  padding = res.getDimension(
                    R.dimen.activity_vertical_margin);
            // activity_vertical_margin, truncated to int, pads the right edge of the message and
            // both sides of the time.
            binding.txtMessage.setPadding(0, 0, (int)padding, 0);
            binding.txtTime.setPadding((int)padding, 0, (int)padding, 0);
            binding.msgLayout.setBackground(
                    context.getDrawable(
                            R.drawable.bg_message_out));
        }
    }

    public class IncomingTextViewHolder extends RecyclerView.ViewHolder {
        public ChatMessageItemBinding binding;
        public IncomingTextViewHolder(ChatMessageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.msgLinear.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.msgDir.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            Resources res = context.getResources();
            float  padding = res.getDimension(
                    R.dimen.activity_vertical_margin);
            binding.txtMessage.setPadding((int)padding, 0, 0, 0);
            binding.txtTime.setPadding((int)padding, 0, 0, 0);
            binding.msgLayout.setBackground(context.getDrawable(
                                                    R.drawable.bg_message_in));
        }
    }

    public class OutgoingMessageViewHolder extends RecyclerView.ViewHolder {
        public ChatImageItemBinding binding;
        public OutgoingMessageViewHolder(ChatImageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.msgLinear.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.msgDir.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            Resources res = context.getResources();
            float  padding = res.getDimension(
                    R.dimen.activity_vertical_margin);
            // Only the image's right edge is padded here. Unlike the incoming image holder, the
            // time padding is left as inflated.
            binding.img.setPadding(0, 0, (int)padding, 0);
            binding.msgLayout.setBackground(
                    context.getDrawable(
                            R.drawable.bg_message_out));
        }
    }

    public class IncomingMessageViewHolder extends RecyclerView.ViewHolder {
        public ChatImageItemBinding binding;
        public IncomingMessageViewHolder(ChatImageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.msgLinear.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.msgDir.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            Resources res = context.getResources();
            float  padding = res.getDimension(
                    R.dimen.activity_vertical_margin);
            binding.img.setPadding((int)padding, 0, 0, 0);
            binding.txtTime.setPadding((int)padding, 0, 0, 0);
            binding.msgLayout.setBackground(context.getDrawable(
                                                    R.drawable.bg_message_in));
        }
    }

    /**
     * The multiply and divide use float arithmetic. A width of 0 gives Infinity, or NaN when the
     * height is also 0, and the callers' int cast turns these into Integer.MAX_VALUE or 0.
     */
    public final float scaleHeight(float width, float height) {
        return height * this.maxBubbleWidth / width;
    }
}
