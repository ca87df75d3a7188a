/*
 * Binds a ChatList's chat summaries to list rows, each showing a title, a detail line, a circular
 * logo and an unread badge. onCreateViewHolder inflates a row and gathers its five views into a
 * ChatItemBinding, throwing with the resource name of the first view it cannot find.
 * onBindViewHolder picks the row text by comparing the chat's userId with the signed-in user: for
 * the user's own chats it shows the shop or mall, and for other chats it shows the other person's
 * name with the shop or mall as detail. A row tap goes through the fragment's click handler to
 * open the chat, and clears the badge once its messages are marked seen.
 */
package app.chatlist.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.ui.binding2.ChatItemBinding;
import app.chat.ChatManager;
import app.chat.model.ChatList;
import app.chat.model.ChatSummary;
import app.session.UserSession;
import app.swipe.SessionState;

import com.aldelia.injustcpss.ui.chatlist.ChatListFrag;

import i.e.a.b.h.b.h_2;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Its chats list is read directly for both binding and item count, so any change to it needs a
     * notify call before the list redraws.
     */
    public ChatList chatItems;
    public ChatItemClickListener clickListener;

    public ChatListAdapter(Context context, ChatList items, ChatItemClickListener listener) {
        this.context= context;
        this.chatItems = items;
        this.clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.chat_list_item, parent, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // of that missing view for the exception message below.
        int id = ViewIds.logo;
        ImageView logo = (ImageView) view.findViewById(id);
        if (logo != null) {
            id = ViewIds.txt_detail;
            TextView detail = (TextView) view.findViewById(id);
            if (detail != null) {
                id = ViewIds.txt_time;
                TextView time = (TextView) view.findViewById(id);
                if (time != null) {
                    id = ViewIds.txt_title;
                    TextView title = (TextView) view.findViewById(id);
                    if (title != null) {
                        id = ViewIds.txt_unread_count;
                        TextView unreadCount = (TextView) view.findViewById(id);
                        if (unreadCount != null) {
                            ChatItemBinding binding = new ChatItemBinding((LinearLayout) view, logo, detail, time, title, unreadCount);
                            return new ChatListAdapter.ChatViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        String title = "";
        String detail = "";
        String logoUrl = "";
        // The user id is turned into a String so it can be compared with chat.userId, which must
        // be non-null because equals is called on it.
        String currentUserId = String.valueOf(UserSession.getInstance().user.id);
        ChatSummary chat = this.chatItems.chats.get(position);

        if (chat.userId.equals(currentUserId)){
            // A shop takes precedence over a mall; if neither id is set, title and logoUrl stay
            // empty. detail stays empty in this branch.
            if (chat.shopId!=null){
                title = chat.shopName;
                logoUrl = SessionState.getInstance().baseUrl+"/v2" + chat.shopImage;
            }
            else if (chat.mallId!=null){
                title = chat.mallName;
                logoUrl = SessionState.getInstance().baseUrl+"/v2" + chat.mallImage;
            }
        }
        else {
            // For example, first "Ana" and last "Ray" give "Ana Ray", a first name alone gives
            // "Ana " with a trailing space, and neither gives the fallback text A2.
            if(chat.user1FirstName!=null && !chat.user1FirstName.equals("")){
                title+= chat.user1FirstName + " ";
            }
            if(chat.user1LastName!=null && !chat.user1LastName.equals("")){
                title+=chat.user1LastName;
            }
            if(title.equals("")){
                title = SessionState.getInstance().language.appTexts.A2;
            }
            // Logo URLs are baseUrl, then "/v2", then the image path, so baseUrl "B" with image
            // "/p.png" gives "B/v2/p.png". A null image path is concatenated as the text "null".
            logoUrl = SessionState.getInstance().baseUrl+"/v2" + chat.user1Image;
            // detail prefers shopName and falls back to mallName, which may itself be null.
            detail = chat.shopName == null ? chat.mallName : chat.shopName;
        }

        // The logo is circle-cropped, with the profile drawable as placeholder.
        h_2.v5(context)
                .loadString(logoUrl)
                .circleCrop()
                .placeholder(DrawableResources.profile)
                .into(chatViewHolder.binding.logo);

        chatViewHolder.binding.title.setText(title);
        chatViewHolder.binding.detail.setText(detail);

        // The badge is set to visible or gone on every bind because holders are reused for other
        // rows.
        if(chat.unreadCount != 0){
            chatViewHolder.binding.unreadCount.setText(""+chat.unreadCount);
            chatViewHolder.binding.unreadCount.setVisibility(View.VISIBLE);
        }
        else{
            chatViewHolder.binding.unreadCount.setVisibility(View.GONE);
        }

        // A new listener is made on each bind and captures this position's chat object.
        chatViewHolder.binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is the chat list fragment's handler: open the chat, then refresh the list once its messages are marked seen
                ChatListFrag.ChatClickHandler handler = (ChatListFrag.ChatClickHandler) clickListener;
                // The chat is opened before the seen call, so it opens even if marking fails.
                ChatListFrag.openChat(handler.this$0, chat);
                try {
                    // The count is cleared only when markMessagesSeen returns true; any exception
                    // is printed and ignored, so the badge keeps its value.
                    if (ChatManager.getInstance().markMessagesSeen(chat.chatId)){
                        chat.unreadCount = 0;
                        handler.this$0.adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.chatItems.chats.size();
    }

    /**
     * Holds the row binding so binding needs no view lookups, and tints the badge once when the
     * holder is created.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder{
        public ChatItemBinding binding;

        public ChatViewHolder(ChatItemBinding itemView) {
            super(itemView.root);
            binding = itemView;
            // The badge background's current drawable must be a GradientDrawable, or this cast
            // fails. themeColor is passed as the colour int.
            GradientDrawable background = (GradientDrawable) binding.unreadCount.getBackground().getCurrent();
            background.setColor(SessionState.getInstance().themeColor);
        }
    }

    /**
     * Declares no methods; the row click handler only relies on the instance being the fragment's
     * handler type.
     */
    public interface ChatItemClickListener{
    }

}
