/*
 * Shows one chat's messages and sends new ones, either over a socket or as an image upload.
 * onCreate reads the ChatSummary from the arguments, onCreateView binds the layout, and
 * onViewCreated then wires the list, input row and header, registers the fragment in ChatManager
 * and asks for messages; each later step relies on what the earlier one set. messages holds the
 * newest message at index 0, and the list uses a reversed layout, so index 0 sits at the bottom.
 * Text messages are shown at once and emitted as "new message", while image uploads report through
 * ChatViewModel.result, which StatusObserver watches.
 */
package com.aldelia.injustcpss.ui.chatmessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.chat.ChatManager;
import app.chat.ChatSocket;
import app.swipe.SessionState;
import app.chat.model.ChatMessage;
import app.chat.model.ChatSummary;
import app.data.chat.model.MessagesRequest;
import repository.ServiceHolder;
import app.session.UserSession;
import app.client.core.databinding.ChatHeaderBinding;
import app.client.core.databinding.ChatMessagesBinding;
import app.ui.binding2.InputRowBinding;
import app.client.core.databinding.PreviewToolbarBinding;
import app.chat.ui.ChatMessagesAdapter;
import app.chat.ui.ClearButtonTextWatcher;
import app.chat.ui.ResetStateClickListener;
import app.chat.ui.RetryClickListener;
import app.chat.ui.SendClickListener;
import app.chat.ui.StatusObserver;
import app.chat.ui.ThumbnailZoom;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;

import androidx.lifecycle.ViewModelProvider;

import i.d.b.a.b;
import i.e.a.b.h.b.h_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatMessagesFrag extends Hilt_ChatMessagesFrag {

	/**
	 * Assigned only in onCreateView, so it is null until the view exists; every view access below
	 * goes through it.
	 */
	public ChatMessagesBinding binding;
	public RecyclerView messageList;
	
	public ChatSummary chat;
	/**
	 * Newest first: addMessage inserts at index 0, and the same list is handed to the adapter,
	 * which is refreshed after each change.
	 */
	public ArrayList<ChatMessage> messages;

	public ChatMessagesAdapter adapter;
	/**
	 * autoScroll is set by addMessage and read by setupMessageList; isLoading is cleared by
	 * loadMessages whenever a page request could not be emitted.
	 */
	public boolean isLoading = false, allLoaded = false, autoScroll = true;
	/** The request the next older page is built from (chat, sender, receiver). */
	public MessagesRequest request;
	
	/**
	 * Scoped to this fragment; its factory comes from getDefaultViewModelProviderFactory in the
	 * Hilt base class.
	 */
	public ChatViewModel chatViewModel;
	public int animationTime;
	
	public ThumbnailZoom photoViewer;

	/** To show image in full screen*/
	public boolean photoShown = false; /** If true => Chat message image displaying on full screen or else visible the visibility*/
	
	/*
	 * 
	 * (non-Javadoc)
	 * 
	 * @see androidx.fragment.app.Fragment#onViewCreated(android.view.View,
	 * android.os.Bundle)
	 */

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);

		// Stores this fragment in the ChatManager singleton's chatMessagesFragment field,
		// replacing whatever was stored there before.
		ChatManager.getInstance().chatMessagesFragment = this;
		
		messageList = binding.messageList;
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // A reversed layout puts adapter position 0 at the bottom, so the newest message at index
        // 0 appears last and scrollToPosition(0) shows it.
        mLayoutManager.setReverseLayout(true);
        messageList.setLayoutManager(mLayoutManager);
		messages = new ArrayList<ChatMessage>();
		adapter = null;

		h_2.L4(getContext(), binding.input.label,
				"fonts/fontawesome-webfont.ttf");
		h_2.L4(getContext(), binding.preview.title,
				"fonts/fontawesome-webfont.ttf");

		binding.input.label.setTextColor(Color.parseColor("#1976D2"));
		
		// The avatar URL is the session base URL, then "/v2", then the user's image path; an image
		// path of /img/a.png yields base + "/v2/img/a.png".
		String user_image_url = SessionState.getInstance().baseUrl + "/v2" + UserSession.getInstance().user.image;
		h_2.v5(getContext()).x(user_image_url).P()
				.q(DrawableResources.profile)
				.H(binding.input.icon);

		String text = AdapterNotifier.appTexts.x2;
		binding.input.action.setText(text);
		binding.input.action.setTextColor(Color.parseColor("#1976D2"));
		binding.input.action.setVisibility(View.INVISIBLE);
		binding.input.input.addTextChangedListener(new ClearButtonTextWatcher(this));
		
		// Chat info is requested when the summary has no chat id, or has one but names no user,
		// shop or mall; failures only print a stack trace.
		if (chat != null) {
			// request new chat.
			try {
				if (chat.chatId == null) {
					ChatManager.getInstance().requestChatInfo(chat);
				}
				else if (chat.userId == null && chat.shopId == null && chat.mallId == null) {
					ChatManager.getInstance().requestChatInfo(chat);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// With null, requestMessages sends the chat id, shop id and mall id of chat. It runs
		// before request is built, so it does not use request.
		requestMessages(null);
		request = new MessagesRequest();
		if (chat != null) {
			request.chatId = chat.chatId;
			// The receiver is the shop id as text when a shop is set, otherwise the mall id, which
			// may itself be null.
			request.receiverId = chat.shopId != null ? String.valueOf(chat.shopId) : chat.mallId;
		}
		request.senderId = String.valueOf(UserSession.getInstance().user.id);

		binding.input.label.setOnClickListener(new RetryClickListener(this));
		binding.input.action.setOnClickListener(new SendClickListener(this));
		binding.preview.title.setOnClickListener(new ResetStateClickListener(this));
		bindHeader();
		
		chatViewModel.result.observe(getViewLifecycleOwner(), new StatusObserver(this));

		animationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
		// Doubling: a short animation time of 200 ms gives 400 ms for the photo zoom.
		animationTime *= 2;
		photoViewer = new ThumbnailZoom(getContext(), null, animationTime, binding.photoBackground, binding.preview.container);
	}

	/*
	 * 
	 * Add new message in the chat
	 */

	public void addMessage(ChatMessage message) {
		// Any added message sets autoScroll, so setupMessageList scrolls to the newest entry.
		autoScroll = true;
		messages.add(0, message);
		// Messages are marked seen only once the chat has an id; errors are printed and the list
		// is still refreshed.
		if (chat != null && chat.chatId != null) {
			try {
				ChatManager.getInstance().markMessagesSeen(chat.chatId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		setupMessageList();
	}

	/*
	 * 
	 * Request the list of messages over the chat socket
	 */

	public final void requestMessages(ChatSummary chat_data) {
		// A fresh summary carries only chatId, shopId and mallId, so no other fields of chat reach
		// the server; a non-null argument is sent whole instead.
		ChatSummary chat_to_send = new ChatSummary();
		try {
			if (chat_data == null) {
				if (chat != null) {
					if (chat.chatId != null) {
						chat_to_send.chatId = chat.chatId;
					}
					if (chat.shopId != null) {
						chat_to_send.shopId = chat.shopId;
					}
					if (chat.mallId != null) {
						chat_to_send.mallId = chat.mallId;
					}
				}
			} else {
				chat_to_send = chat_data;
			}

			ChatSocket socket = ChatManager.getInstance().chatSocket;
			// Without a connected socket object, nothing is sent and no error is reported.
			if (socket != null && socket.socket != null) {
				s.b.c_2 object = new s.b.c_2();
				try {
					String json = (new Gson()).toJson(chat_to_send, ChatSummary.class);
					object = new s.b.c_2(json);
				} catch (s.b.b e) {
					e.printStackTrace();
				}
				socket.emit("getMessages", object);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void setupMessageList() {
		// The first call creates the adapter over messages and scrolls to the newest entry 200 ms
		// later. Later calls redraw the whole list and scroll only when autoScroll is set.
		if (adapter == null) {
			adapter = new ChatMessagesAdapter(getContext(), getActivity(), messages, new AdapterCallback(this));
			messageList.setAdapter(adapter);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					messageList.scrollToPosition(0);
				}
			}, 200);
		} else {
			adapter.notifyDataSetChanged();
			if (autoScroll) {
				messageList.scrollToPosition(0);
			}
		}
	}

	/**
	 * Pass text or a local image path. If both are given, the message becomes an image because the
	 * image branch overwrites type; if both are null, type stays null and nothing is shown or
	 * sent.
	 */
	public final void sendMessage(String messageText, String localPath) {
		s.b.c_2 object = new s.b.c_2();
		String type = null;
		ChatMessage m = new ChatMessage();
		try {
			if (messageText != null) {
				// Only text goes into the socket payload; an image travels as a multipart upload
				// instead.
				object.a("message", messageText);
				m.type = "text";
				type = "text";
			}
			m.message = messageText;
			if (localPath != null) {
				type = "image";
				File image = new File(localPath);
				// localFile is set only when the file exists; otherwise the upload is built
				// without an image part.
				if (image.exists()) {
					m.localFile = image;
				}
				m.type = "image";
				m.localPath = localPath;
			}
			if (chat != null) {
				if (chat.chatId != null) {
					object.a("chat_id", chat.chatId);
					m.chatId = chat.chatId;
				}
				if (chat.shopId != null) {
					object.a("shop_id", chat.shopId);
				}
				if (chat.mallId != null) {
					object.a("mall_id", chat.mallId);
				}
			}
			m.userId = String.valueOf(UserSession.getInstance().user.id);

			// Local timestamp as month-day-year with a 24-hour clock and unpadded milliseconds
			// (pattern S).
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss.S");
			Date now = new Date(System.currentTimeMillis());
			String strDate = dateFormat.format(now);
			m.timestamp = strDate;
		} catch (s.b.b e2) {
			e2.printStackTrace();
		}
		// A text message is inserted into the list before it is emitted, so it appears even when
		// no socket exists.
		if (type != null) {
			if (type.equals("text")) {
				// new message
				addMessage(m);
				try {
					ChatSocket socket = ChatManager.getInstance().chatSocket;
					if (socket != null) {
						socket.emit("new message", object);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (type.equals("image")) {
				// Images need an open chat. The new message is not added to the list, and the
				// outcome reaches the screen only through chatViewModel.result.
				if (chat != null) {
					// upload the image as a multipart request
					ChatViewModel viewModel = chatViewModel;
					String chatId = chat.chatId;
					String shopId = String.valueOf(chat.shopId);
					String mallId = chat.mallId;
					File imageFile = m.localFile;
					ServiceHolder repository = viewModel.repository;
					Observable upload = null;
					try {
						// The chat id and mall id parts are null when the chat lacks them; the
						// shop id part is always built from String.valueOf.
						RequestBody chatIdBody = chatId != null ? RequestBody.create(MediaType.parse("multipart/form-data"), chatId) : null;
						RequestBody shopIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), shopId);
						RequestBody mallIdBody = mallId != null ? RequestBody.create(MediaType.parse("multipart/form-data"), mallId) : null;
						okhttp3.MultipartBody.Part imagePart;
						if (imageFile != null) {
							RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
							// The file goes in the form field "image" under its own file name.
							imagePart = MultipartBody.Part.createFormData("image", imageFile.getName(), imageBody);
						} else {
							imagePart = null;
						}
						upload = repository.service.sendChatMessage(chatIdBody, shopIdBody, mallIdBody, imagePart);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The request runs on the IO scheduler and its result is delivered on the main
					// thread, where handleResponse or handleError sets result.
					upload.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
							.subscribe(response -> viewModel.handleResponse((String) response),
									error -> viewModel.handleError((Throwable) error));
				}
			}
		}
	}

	/**
	 * Asks the server for the page of messages older than request.lastMessageTime. Until the chat
	 * has an id, the request names the open chat's id, shop or mall.
	 */
	public void loadMessages(MessagesRequest request) {
		// The chat id is copied into the request when it lacks one, and shop_id and mall_id are
		// added only while no chat id is known.
		try {
			if (request.chatId == null && chat != null) {
				request.chatId = chat.chatId;
			}
			s.b.c_2 object = new s.b.c_2((new Gson()).toJson(request, MessagesRequest.class));
			if (request.chatId == null && chat != null) {
				if (chat.shopId != null) {
					object.a("shop_id", chat.shopId);
				}
				if (chat.mallId != null) {
					object.a("mall_id", chat.mallId);
				}
			}
			ChatSocket socket = ChatManager.getInstance().chatSocket;
			// isLoading is reset only when nothing went out (no socket, or emit returned false) or
			// when an exception was thrown; after a successful emit it stays as the caller set it.
			if (socket == null || !socket.emit("getMessages", object)) {
				isLoading = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			isLoading = false;
		}
	}

	/** Redraws the header from the chat the server described. */
	public void showChatInfo() {
		// Once chat has an id, request picks it up if it still has none, so later page requests
		// name the chat.
		if (request != null && chat != null && request.chatId == null) {
			request.chatId = chat.chatId;
		}
		bindHeader();
	}

	/** Opens a tapped image full screen. */
	public class AdapterCallback implements ChatMessagesAdapter.ItemClickCallback {
		public final ChatMessagesFrag fragment;

		public AdapterCallback(ChatMessagesFrag fragment) {
			this.fragment = fragment;
		}

		/**
		 * Zooms from the tapped thumbnail using the message's remote image and local path, then
		 * sets photoShown so the next back press in ChatMessagesActivity closes the photo instead
		 * of the screen.
		 */
		public void onClickImage(ImageView view, ChatMessage m) {
			try {
				photoViewer.animateIn(
						binding.rootLayout,
						view,
						m.image,
						m.localPath,
						binding.photoView);
				photoShown = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * When the signed-in user is chat.userId, the header shows the shop, or failing that the mall;
	 * otherwise it shows user1's name and image. A first name A with no last name yields "A ", and
	 * with no chat the name and image URL are empty.
	 */
	public final void bindHeader() {
		h_2.L4(getContext(), binding.header.title,
				"fonts/fontello.ttf");
		String name = "";
		String image="";
		if (chat != null) {
			String currentUserId = String.valueOf(UserSession.getInstance().user.id);
			String userId = chat.userId;
			if (userId != null && userId.equals(currentUserId)) {
				// the current user opened the chat: show the shop or mall
				if (chat.shopId != null) {
					name = chat.shopName;
					image=SessionState.getInstance().baseUrl + "/v2" + chat.shopImage;
				} else if (chat.mallId != null) {
					name = chat.mallName;
					image=SessionState.getInstance().baseUrl + "/v2" + chat.mallImage;
				}
			} else {
				// otherwise show the other user
				name = "";
				if (chat.user1FirstName!= null) {
					name += chat.user1FirstName + " ";
				}
				if (chat.user1LastName != null) {
					name += chat.user1LastName;
				}
				if (chat.user1Image != null) {
					image=SessionState.getInstance().baseUrl + "/v2" + chat.user1Image;
				}
			}
		}
		binding.header.subtitle.setText(name);
		h_2.v5(getContext()).x(image).P().q(DrawableResources.profile).H(binding.header.icon);
		
		if (binding.header.title != null) {
			// The title's click calls the activity's onBackPressed, so it follows the same
			// photo-first back handling.
			binding.header.title.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	getActivity().onBackPressed();
    	        }
    	    });
		}
	}
	/**
	 * The chat goes into the arguments under "chat", which onCreate reads back; arguments are kept
	 * when the fragment is recreated.
	 */
	public static ChatMessagesFrag newInstance(ChatSummary chat) {
		Bundle args = new Bundle();
		ChatMessagesFrag f = new ChatMessagesFrag();
		args.putSerializable("chat", chat);
		f.setArguments(args);
		return f;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle b = getArguments();
		// chat stays null when there are no arguments or no "chat" key.
		if (b != null && b.containsKey("chat")) {
			chat = (ChatSummary) b.getSerializable("chat");
		}
	}

	public static void openImagePicker(ChatMessagesFrag chatMessagesFrag) {
		b.a builder = new b.a(chatMessagesFrag);
		builder.f = true;
		builder.a(256);
		builder.g = 1080;
		builder.h = 1080;
		builder.c(5);
	}
	
	/*
	 * Binds the layout's views; throws if a required view is missing.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Each required view is looked up in turn. A missing child of the header or input row
		// throws with that child's ID. A missing view found from the root, or a missing header or
		// input row, breaks out of missingView and throws with the root-level ID last stored in
		// id.
		View rootView = inflater.inflate(LayoutIds.fragment_chat_messages, container, false);
		RelativeLayout rootLayout = (RelativeLayout) rootView;
		int id = ViewIds.header;
		View headerView = rootView.findViewById(id);
		missingView: {
			if (headerView != null) {
				int headerId = ViewIds.ic_back;
				TextView headerBack = (TextView) headerView.findViewById(headerId);
				if (headerBack != null) {
					headerId = ViewIds.img;
					ImageView headerImage = (ImageView) headerView.findViewById(headerId);
					if (headerImage != null) {
						headerId = ViewIds.txt_name;
						TextView headerName = (TextView) headerView.findViewById(headerId);
						if (headerName != null) {
							ChatHeaderBinding header = new ChatHeaderBinding((LinearLayout) headerView, headerBack, headerImage, headerName);
							id = ViewIds.input_layout;
							View inputView = rootView.findViewById(id);
							if (inputView != null) {
								int inputId = ViewIds.edi_message;
								EditText messageInput = (EditText) inputView.findViewById(inputId);
								if (messageInput != null) {
									inputId = ViewIds.ic_attach;
									TextView attach = (TextView) inputView.findViewById(inputId);
									if (attach != null) {
										inputId = ViewIds.img_sender;
										ImageView senderImage = (ImageView) inputView.findViewById(inputId);
										if (senderImage != null) {
											inputId = ViewIds.txt_send;
											TextView send = (TextView) inputView.findViewById(inputId);
											if (send != null) {
												InputRowBinding input = new InputRowBinding((LinearLayout) inputView, messageInput, attach, senderImage, send);
												id = ViewIds.layout_footer;
												FrameLayout footer = (FrameLayout) rootView.findViewById(id);
												if (footer != null) {
													id = ViewIds.layout_header;
													LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
													if (headerLayout != null) {
														id = ViewIds.layout_large_view;
														FrameLayout largeView = (FrameLayout) rootView.findViewById(id);
														if (largeView != null) {
															id = ViewIds.message_list;
															RecyclerView list = (RecyclerView) rootView.findViewById(id);
															if (list != null) {
																id = ViewIds.photoView;
																PhotoView photoView = (PhotoView) rootView.findViewById(id);
																if (photoView != null) {
																	id = ViewIds.photo_view_bg;
																	FrameLayout photoBackground = (FrameLayout) rootView.findViewById(id);
																	if (photoBackground != null) {
																		id = ViewIds.preview_toolbar;
																		View previewView = rootView.findViewById(id);
																		if (previewView != null) {
																			int previewId = ViewIds.ic_back;
																			TextView previewBack = (TextView) previewView.findViewById(previewId);
																			if (previewBack != null) {
																				LinearLayout previewLayout = (LinearLayout) previewView;
																				previewId = ViewIds.txt_name;
																				TextView previewName = (TextView) previewView.findViewById(previewId);
																				if (previewName != null) {
																					PreviewToolbarBinding preview = new PreviewToolbarBinding(previewLayout, previewBack, previewLayout, previewName);
																					binding = new ChatMessagesBinding((RelativeLayout) rootView,
																							rootLayout, header, input, footer, headerLayout, largeView,
																							list, photoView, photoBackground, preview);
																					return binding.root;
																				}
																			}
																			// Reached when the preview toolbar's back or name
																			// view is missing; previewId holds the one that
																			// failed.
																			String resourceName = previewView.getResources().getResourceName(previewId);
																			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
																		}
																	}
																}
															}
														}
													}
												}
												break missingView;
											}
										}
									}
								}
								String resourceName = inputView.getResources().getResourceName(inputId);
								throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
							}
							break missingView;
						}
					}
				}
				String resourceName = headerView.getResources().getResourceName(headerId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	/**
	 * With no cursor, the URI's own path is returned. Otherwise it returns the DATA column of the
	 * first row, or null when that column is absent or the query returned no rows; the cursor is
	 * closed before returning.
	 */
	public final String getPathFromUri(Uri uri) {
		Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
		if (cursor == null){
			return uri.getPath();
		} else { 
		    cursor.moveToFirst(); 
		    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA); 
		    String path = idx >= 0 && cursor.getCount() > 0 ? cursor.getString(idx) : null; 
		    cursor.close(); 
		    return path; 
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 5 with RESULT_OK is handled. Decoding the bitmap first means an
		// unreadable URI throws and skips the send; the bitmap itself is not kept.
		if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
			Uri uri = data.getData();
			try {
				MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
				//send message
				sendMessage(null, getPathFromUri(uri));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Hilt_ChatMessagesFrag.onAttach performs the one-time injection.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}
}
