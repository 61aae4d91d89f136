/*
 * Feeds chat messages to a RecyclerView and picks a renderer for each message by view type.
 * getItemViewType works out the type from the message, then creates and caches the matching
 * MessageRenderer by reflection on first use. onCreateViewHolder and onBindViewHolder hand off to
 * that cached renderer, or fall back to a plain text holder when none exists. bindMessages takes
 * its list from a MessageDataSource and registers the adapter with it. dispatchChange turns change
 * codes into RecyclerView notifications 100 ms later on MainHandler, then scrolls the attached
 * ChatListView to the top while loading history, or to the bottom otherwise.
 */
package com.lorvizo.onlinehospital.app.newim.chat.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.callback.MessageItemListener;
import com.lorvizo.onlinehospital.app.newim.callback.StringCallback;
import com.lorvizo.onlinehospital.app.newim.callback.MainHandler;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.AudioChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.ChatListView;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.ConsultationChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.ImageChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.PatientEducationChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.PrescriptionChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.TextChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.widget.TipsChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageDataSource;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageRenderer;
import com.lorvizo.onlinehospital.widget.CircleImageView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends MessageAdapter {
    private ChatListView listView;
    /**
     * Maps a view type to its renderer class. Types come in pairs: n for a message from others and
     * n+1 for an own message, except 256.
     */
    private SparseArray<Class<? extends MessageRenderer>> viewTypeClasses = new SparseArray<>();
    /**
     * Holds one renderer instance per view type, filled lazily by getItemViewType and shared by
     * every holder of that type.
     */
    private SparseArray<MessageRenderer> renderers = new SparseArray<>();
    private MessageItemListener listener;
    private StringCallback sendCallback;
    /**
     * Cleared by every dispatchChange run and set again only by resetPending, which is the only
     * reader in this class.
     */
    private boolean autoScroll = true;
    /**
     * Empty until bindMessages swaps in the data source's list, so getItemCount returns 0 before
     * binding.
     */
    private List<MessageInfo> messages = new ArrayList<>();
    /**
     * Set from the notify flag of bindMessages. While true, refreshes scroll to the top instead of
     * the bottom.
     */
    private boolean loadingHistory = false;
    /**
     * Passed to every bindBase call as the avatar for messages that are not the user's own.
     */
    private String peerAvatar;

    public ChatAdapter(String peerAvatar) {
        super();
        // Registers the renderer class for each known view type. For example, an own message with
        // msgType 64 gets type 65 and an ImageChatAdapter. 256 stands for every type from 256 up.
        viewTypeClasses.append(0, TextChatAdapter.class);
        viewTypeClasses.append(1, TextChatAdapter.class);
        viewTypeClasses.append(64, ImageChatAdapter.class);
        viewTypeClasses.append(65, ImageChatAdapter.class);
        viewTypeClasses.append(32, ImageChatAdapter.class);
        viewTypeClasses.append(33, ImageChatAdapter.class);
        viewTypeClasses.append(112, ImageChatAdapter.class);
        viewTypeClasses.append(113, ImageChatAdapter.class);
        viewTypeClasses.append(48, AudioChatAdapter.class);
        viewTypeClasses.append(49, AudioChatAdapter.class);
        viewTypeClasses.append(256, TipsChatAdapter.class);
        viewTypeClasses.append(114, PrescriptionChatAdapter.class);
        viewTypeClasses.append(115, PrescriptionChatAdapter.class);
        viewTypeClasses.append(116, ConsultationChatAdapter.class);
        viewTypeClasses.append(117, ConsultationChatAdapter.class);
        viewTypeClasses.append(118, PatientEducationChatAdapter.class);
        viewTypeClasses.append(119, PatientEducationChatAdapter.class);
        this.peerAvatar = peerAvatar;
    }

    public void setListener(MessageItemListener listener) {
        this.listener = listener;
    }

    public MessageItemListener getListener() {
        return listener;
    }

    public void setSendCallback(StringCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    public StringCallback getSendCallback() {
        return sendCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView calls getItemViewType before creating a holder, so this lookup finds the
        // renderer cached there. It is null only when instantiation failed, or when the type was
        // mapped to 0 before any type-0 renderer exists.
        MessageRenderer renderer = renderers.get(viewType);
        if (renderer != null) {
            return renderer.createViewHolder(parent, viewType);
        } else {
            // Fallback holder built from the plain text layout. onBindViewHolder only sets
            // placeholder text in it.
            return new TextChatAdapter.TextViewHolder(LayoutInflater.from(IMManager.getAppContext()).inflate(R.layout.chat_adapter_text, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Looks the renderer up again from the item's view type, which also creates it if it is
        // missing.
        MessageRenderer renderer = renderers.get(getItemViewType(position));
        if (renderer != null) {
            renderer.bindBase(holder, position,peerAvatar);
        } else {
            ((TextChatAdapter.TextViewHolder) holder).messageView.setText("未知消息类型");
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // dispatchChange scrolls through this reference for change types 0, 3 and 5, so the
        // adapter must be attached before those run. Attaching to any RecyclerView that is not a
        // ChatListView fails this cast.
        listView = (ChatListView) recyclerView;
    }

    /**
     * Sets autoScroll back and redraws item 0 only after a dispatchChange has cleared it. Repeat
     * calls do nothing.
     */
    public void resetPending() {
        if (autoScroll) return;
        autoScroll = true;
        notifyItemChanged(0);
    }

    @Override
    public void dispatchChange(final int type, final int position) {
        // Deferred by 100 ms on the shared handler, so messages, loadingHistory and the item count
        // are read when the task runs, not when it was posted. MainHandler.createInstance must
        // have run first, or getInstance returns null.
        MainHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                autoScroll = false;
                if (type == 0) {
                    notifyDataSetChanged();
                    if (loadingHistory) {
                        listView.scrollToTop();
                    } else {
                        listView.scrollToBottom();
                    }
                } else if (type == 3) {
                    // For type 3, position is the number of items added at the end. Example: with
                    // 20 messages and position 5, inserts are notified at indexes 15 to 19.
                    notifyItemRangeInserted(messages.size() - position, position);
                    if (loadingHistory) {
                        listView.scrollToTop();
                    } else {
                        listView.scrollToBottom();
                    }
                } else if (type == 4) {
                    notifyItemChanged(position);
                } else if (type == 1 || type == 2) {
                    // For types 1 and 2, position 0 redraws the first item, and any other value
                    // notifies that many items inserted at the front.
                    if (position == 0) {
                        notifyItemChanged(0);
                    } else if (getItemCount() > position) {
                        notifyItemRangeInserted(0, position);
                    } else {
                        notifyItemRangeInserted(0, position);
                    }
                } else if (type == 5) {
                    // Type 5 notifies one removal, then a full refresh, before scrolling.
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                    if (loadingHistory) {
                        listView.scrollToTop();
                    } else {
                        listView.scrollToBottom();
                    }
                }
            }
        }, 100);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Own messages take msgType + 1 and others take msgType. Example: msgType 48 gives 49 for
        // own and 48 for others, both AudioChatAdapter. msgType 300 becomes 256 after the clamp
        // below and gets TipsChatAdapter.
        int viewType = 0;
        MessageInfo message = getMessage(position);
        if (message.isSelf()) {
            viewType = message.getMsgType() + 1;
        } else {
            viewType = message.getMsgType();
        }
        // all types from 256 up share one renderer
        if (256 <= viewType) {
            viewType = 256;
        }
        // On a type's first use, its class is instantiated through its public no-argument
        // constructor and given this adapter. If that throws, the error is printed and nothing is
        // cached, but the type is still returned, so create and bind take their fallbacks.
        if (renderers.get(viewType) == null) {
            Class<? extends MessageRenderer> clz = viewTypeClasses.get(viewType);
            if (clz != null) {
                try {
                    MessageRenderer renderer = clz.getConstructor().newInstance();
                    renderer.init(this);
                    renderers.append(viewType, renderer);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                // Unmapped types report 0, so they are drawn by the type-0 renderer once one
                // exists.
                viewType = 0;
            }
        }
        return viewType;
    }

    @Override
    public void bindMessages(MessageDataSource dataSource, boolean notify) {
        // Switches to the data source's list and registers with it. Through loadingHistory, notify
        // decides which way every later refresh scrolls until the next bind.
        this.messages = dataSource.getMessages();
        dataSource.setAdapter(this);
        loadingHistory = notify;
        // Passes the item count as position, which type 0 does not use.
        dispatchChange(0, getItemCount());
    }

    @Override
    public MessageInfo getMessage(int position) {
        // Returns null only for an empty list. Otherwise, an index outside the list throws from
        // List.get.
        if (messages.size() == 0) {
            return null;
        } else {
            return messages.get(position);
        }
    }

    /**
     * The holder shape that bindBase casts every holder to. Views are looked up by id, and a
     * layout without one of them leaves that field null; bindBase checks only sendingProgress for
     * null.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        protected View rootView;
        public TextView userName;   // name
        public TextView timeText;   // time
        public CircleImageView avatar;  // avatar
        public ViewGroup contentGroup;  // content
        public ViewGroup messageGroup;  // messages group
        public ImageView statusIcon;    // message error status
        public ProgressBar sendingProgress;  // message in progress

        public ChatViewHolder(View view) {
            super(view);
            this.rootView = view;
            userName = (TextView) view.findViewById(R.id.tv_user_name);
            timeText = (TextView) view.findViewById(R.id.chat_time);
            avatar = (CircleImageView) view.findViewById(R.id.iv_user_icon);
            contentGroup = (ViewGroup) view.findViewById(R.id.ll_content_group);
            messageGroup = (ViewGroup) view.findViewById(R.id.ll_msg_data_group);
            statusIcon = (ImageView) view.findViewById(R.id.message_status);
            sendingProgress = (ProgressBar) view.findViewById(R.id.message_sending);
        }
    }
}
