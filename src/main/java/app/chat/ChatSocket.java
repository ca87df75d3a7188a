/*
 * Opens a socket connection that carries the current user's token, registers callbacks for chat
 * events, and turns each event into an Android Message whose what code names the event. The
 * Handler decodes the JSON string with Gson on the thread that built this object, then updates the
 * chat list or message screen, either directly or through ChatUiDispatcher. The listener must be a
 * ChatUiDispatcher, since every case casts it. The constructor builds the handler first, then sets
 * the listener and binds events, and only then starts the connection, so no event arrives before
 * there is something to receive it.
 */
package app.chat;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.aldelia.injustcpss.ui.chatlist.ChatListFrag;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

import app.chat.model.ChatList;
import app.chat.model.ChatMessage;
import app.chat.model.ChatSummary;
import app.chat.model.MessageList;
import app.session.UserSession;
import app.swipe.SessionState;

import java.net.URISyntaxException;

import l.b.b.o_2;
import l.b.b.q_2;
import l.b.c.a.a_2;
import s.b.c_2;

public class ChatSocket {

    //region ChatListener interface

    public interface ChatListener {

    }

    //endregion

    //region Properties
    public o_2   socket;
    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * ChatSocket.
     */
    public Handler       handler;
    public ChatListener listener;
    /**
     * Only the "authenticated" callback sets this to true; nothing here sets it back to false.
     */
    public boolean connected;
    //endregion

    public ChatSocket (ChatListener listener) {
        try {
            String url = SessionState.getInstance ().socketUrl;

            l.b.b.b.a opts = new l.b.b.b.a ();
            // For a token "abc" the option string becomes "token=abc".
            opts.p = "token=" + UserSession.getInstance ().user.token;

            // If anything above throws, socket stays null and the check before connecting stops
            // the connection attempt.
            socket = l.b.b.b.a (url, opts);
        } catch (URISyntaxException e) {
            e.printStackTrace ();
        } catch (Exception e) {
            e.printStackTrace ();
        }

        handler = new Handler () {
            // Shared by all cases and overwritten by each message.
            String eventJson;

            @Override
            public void handleMessage (Message msg) {
                super.handleMessage (msg);

                // Codes come from bindSocketEvents: 0 setChatList, 1 setChatMessages, 2 new
                // message, 3 setNewChatList, 4 setChatInfo.
                switch (msg.what) {
                case 0:
                    try {
                        eventJson = (String) msg.obj;
                        Gson gson = new Gson();
                        ChatList chatList = gson.fromJson(eventJson, ChatList.class);
                        // With an empty payload string Gson yields null, so this call throws and
                        // the catch below drops the event.
                        chatList.buildIndex();
                        if(ChatSocket.this.listener != null) {
                            // The cast throws if the listener is another ChatListener type; the
                            // catch below then drops the event.
                            ChatListFrag chatListFragment = ((ChatUiDispatcher) ChatSocket.this.listener).manager.chatListFragment;
                            if(chatListFragment != null) {
                                Dialog progressDialog = chatListFragment.progressDialog;
                                if (progressDialog != null) {
                                    progressDialog.hide();
                                }
                                // Replaces the whole list rather than merging, then redraws it
                                // after the progress dialog is hidden.
                                chatListFragment.chatList = chatList;
                                chatListFragment.refreshList();
                            }
                        }
                    } catch(Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        eventJson = (String) msg.obj;
                        Gson gson = new Gson();
                        MessageList messageList = gson.fromJson(eventJson, MessageList.class);
                        if(ChatSocket.this.listener != null) {
                            ChatMessagesFrag frag = ((ChatUiDispatcher) ChatSocket.this.listener)
                                    .manager.chatMessagesFragment;

                            if(frag != null) {
                                // A page the list asked for (an older page) keeps the scroll
                                // position and tells whether more remain.
                                if (frag.isLoading) {
                                    // autoScroll and allLoaded change only here, so pages that
                                    // arrive while isLoading is false leave both as they were.
                                    frag.autoScroll = false;
                                    if (messageList == null ||
                                            messageList.messages == null ||
                                            messageList.messages.size() == 0) {
                                        // An empty page means there is nothing more to load.
                                        frag.allLoaded = true;
                                    } else {
                                        // For example, a requested page of 20 messages sets
                                        // allLoaded to false, so the screen may ask for another
                                        // page.
                                        frag.allLoaded = false;
                                    }
                                    frag.isLoading = false;
                                }

                                if (messageList != null && messageList.messages != null) {
                                    // Messages are appended to the end of the existing list,
                                    // whether or not a page was requested.
                                    frag.messages.addAll(messageList.messages);
                                }
                                // Runs even when nothing was added, so the screen still redraws
                                // after an empty page.
                                frag.setupMessageList();
                            }
                        }
                    } catch(Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        eventJson = (String) msg.obj;
                        Gson gson = new Gson();
                        ChatMessage message = gson.fromJson(eventJson, ChatMessage.class);
                        // A single incoming message goes to the dispatcher rather than straight to
                        // a screen.
                        if(ChatSocket.this.listener != null) {
                            ((ChatUiDispatcher) ChatSocket.this.listener).onNewMessage(message);
                        }
                    } catch(Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        eventJson = (String) msg.obj;
                        Gson gson = new Gson();
                        ChatList chatList = gson.fromJson(eventJson, ChatList.class);
                        chatList.buildIndex();
                        if(ChatSocket.this.listener != null) {
                            ((ChatUiDispatcher) ChatSocket.this.listener).onChatList(chatList);
                        }
                    } catch(Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        eventJson = (String) msg.obj;
                        Gson gson = new Gson();
                        ChatSummary chatInfo = gson.fromJson(eventJson, ChatSummary.class);
                        if(ChatSocket.this.listener != null) {
                            ChatUiDispatcher chatUiDispatcher = (ChatUiDispatcher) ChatSocket.this.listener;
                            // The decoded summary may be null when the payload string was empty.
                            chatUiDispatcher.onChatInfo(chatInfo);
                        }
                    } catch(Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                }
            }
        };

        try {
            // Set before events are bound so the handler can reach the dispatcher as soon as an
            // event arrives.
            this.listener = listener;
            bindSocketEvents ();
            // Connect on the socket's event thread.
            if (this.socket == null) {
                // Throwing here sends a missing socket into the catch, which skips the connect
                // step.
                throw new NullPointerException ();
            }
            io.socket.thread.EventThread.exec (new q_2 (this.socket));
        } catch (Exception e) {
            e.printStackTrace ();
        }


    }

    /**
     * Registers seven event callbacks on the socket. If socket is null, the first registration
     * throws and is caught, so none are registered.
     */
    public final void bindSocketEvents () {
        try {
            socket.c ("authenticated", new a_2 () {
                @Override
                public void a (Object... args) {
                    connected = true;
                }
            });

            socket.c ("error", new a_2 () {
                @Override
                public void a (final Object... args) {}
            });

            // Each event's JSON payload is handed to the handler on the main thread.
            socket.c ("new message", new a_2 () {
                @Override
                public void a (Object... args) {
                    c_2 jsonObj;
                    // A null first argument becomes an empty string payload, which the handler
                    // then fails to decode and drops.
                    if (args[0] != null) {
                        // The cast expects the first argument to be a c_2 and throws otherwise.
                        jsonObj = (c_2) args[0];
                    } else {
                        jsonObj = null;
                    }

                    String eventJson =  (jsonObj != null) ? jsonObj.toString () : "";
                    android.os.Message msg = new android.os.Message ();
                    msg.what = 2;
                    msg.obj = eventJson;

                    // The callback only queues the string, and all decoding and screen work
                    // happens later on the handler's thread.
                    ChatSocket.this.handler.sendMessage(msg);
                }
            });

            socket.c ("setChatList", new a_2 () {
                @Override
                public void a (Object... args) {
                    c_2 jsonObj;
                    if (args[0] != null) {
                        jsonObj = (c_2) args[0];
                    } else {
                        jsonObj = null;
                    }

                    String eventJson =  (jsonObj != null) ? jsonObj.toString () : "";
                    android.os.Message msg = new android.os.Message ();
                    msg.what = 0;
                    msg.obj = eventJson;

                    ChatSocket.this.handler.sendMessage(msg);
                }
            });

            socket.c ("setNewChatList", new a_2 () {
                @Override
                public void a (Object... args) {
                    c_2 jsonObj;
                    if (args[0] != null) {
                        jsonObj = (c_2) args[0];
                    } else {
                        jsonObj = null;
                    }

                    String json =  (jsonObj != null) ? jsonObj.toString () : "";
                    android.os.Message msg = new android.os.Message ();
                    msg.what = 3;
                    msg.obj = json;
                    ChatSocket.this.handler.sendMessage (msg);
                }
            });


            socket.c ("setChatMessages", new a_2 () {
                @Override
                public void a (Object... args) {
                    c_2 jsonObj;
                    if (args[0] != null) {
                        jsonObj = (c_2) args[0];
                    } else {
                        jsonObj = null;
                    }

                    String json =  (jsonObj != null) ? jsonObj.toString () : "";
                    android.os.Message msg = new android.os.Message ();
                    msg.what = 1;
                    msg.obj = json;
                    ChatSocket.this.handler.sendMessage (msg);
                }
            });

            socket.c ("setChatInfo", new a_2 () {
                @Override
                public void a (Object... args) {
                    c_2 jsonObj;
                    if (args[0] != null) {
                        jsonObj = (c_2) args[0];
                    } else {
                        jsonObj = null;
                    }

                    String json =  (jsonObj != null) ? jsonObj.toString () : "";
                    android.os.Message msg = new android.os.Message ();
                    msg.what = 4;
                    msg.obj = json;
                    ChatSocket.this.handler.sendMessage (msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    /**
     * Returns false without sending when there is no socket; true only means the event was handed
     * to it.
     */
    public boolean emit (String event, Object data) {
        if (socket != null) {
            socket.a (event, data);
            return true;
        }
        return false;
    }
}
