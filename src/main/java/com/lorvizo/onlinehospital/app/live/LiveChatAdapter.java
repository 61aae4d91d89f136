/*
 * Feeds a RecyclerView of live-room chat messages, picking one of two row layouts for each message
 * from its fromSelf flag. Rows for the local user load the logged-in user's avatar, while other
 * rows load the message's own avatar address. The message list is held by reference and can be
 * replaced, appended to or pruned. After each change the adapter notifies the RecyclerView, then
 * passes the last index to the ScrollToBottomListener so the owner can keep the newest message in
 * view.
 */
package com.lorvizo.onlinehospital.app.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class LiveChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_SELF = 1;
    private static final int VIEW_TYPE_OTHER = 2;

    private Context mContext;
    private List<ChatMessage> messages;
    private ScrollToBottomListener scrollListener;

    public LiveChatAdapter(Context mContext, List<ChatMessage> viewDatas, ScrollToBottomListener listener) {
        this.mContext = mContext;
        this.messages = viewDatas;
        this.scrollListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_SELF gets the other-sender layout.
        if (viewType == VIEW_TYPE_SELF){
            return new SelfViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eclassroom_chat_adapter_me_layout, parent, false));
        } else {
            return new OtherViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eclassroom_chat_adapter_you_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        //通过索引判断是使用OtherViewHolder，还是SelfViewHolder 来作为ViewHolder
        if (getItemViewType(position) == VIEW_TYPE_SELF){
            //设置头像、姓名
            SelfViewHolder myViewHolder = (SelfViewHolder) holder;
            myViewHolder.nicknameText.setText(message.getSenderName());

            if (message.getAvatarUrl() != null && !message.getAvatarUrl().equals("")) {
                message.getAvatarUrl();
            }

            // Appending the current time as a query parameter gives each bind a distinct URL, so a
            // cache keyed on the URL cannot reuse an earlier copy of the logged-in user's picture.
            long time = Calendar.getInstance().getTimeInMillis();
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.doctorHeadOptions()
                    .url(LoginInfoHolder.getLoginInfo().getAvatar()+"?"+time)
                    .imageView(myViewHolder.avatarImage)
                    .build());
        }else {
            OtherViewHolder youViewHolder = (OtherViewHolder) holder;
            youViewHolder.nicknameText.setText(message.getSenderName());
            // A null or empty address skips the load, leaving whatever image the recycled holder
            // already shows.
            if (message.getAvatarUrl() != null && !message.getAvatarUrl().equals("")) {
                ImageLoaderDispatcher.load(mContext, ImageOptionPresets.doctorHeadOptions()
                        .url(message.getAvatarUrl())
                        .imageView(youViewHolder.avatarImage)
                        .build());
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this only with indexes below getItemCount, so messages is non-null
        // whenever rows exist.
        return messages.get(position).isFromSelf() ?
                VIEW_TYPE_SELF : VIEW_TYPE_OTHER;
    }


    public void setMessages(List<ChatMessage> newMessages) {
        if (messages == null) {
            messages = new ArrayList<ChatMessage>();
        }
        // Adopts the caller's list by reference, so later changes the caller makes to it show up
        // only after another notify call.
        messages = newMessages;
        notifyDataSetChanged();
        if (scrollListener != null) {
            // With an empty list the listener receives -1.
            scrollListener.onPositionChanged(messages.size()-1);
        }
    }

    public void addMessage(ChatMessage message) {
        // Creates a list on first use so messages can be added before any list was supplied.
        if (messages == null) {
            messages = new ArrayList<ChatMessage>();
        }
        try {
            messages.add(message);
            // Animates only the new row instead of rebinding every row. For example, adding to
            // three messages inserts at index 3 and reports 3 to the listener.
            notifyItemInserted(messages.size()-1);
            if (scrollListener != null) {
                scrollListener.onPositionChanged(messages.size()-1);
            }
        } catch (Exception e) {
            // An exception from add, such as UnsupportedOperationException from a fixed-size list,
            // is printed and swallowed, and the row count stays as it was.
            e.printStackTrace();
        }
    }

    public void removeMessage(String msgId) {
        // An empty or null id returns at once, so messages whose id is empty are never removed
        // this way.
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        try {
            Iterator<ChatMessage> it = messages.iterator();
            while (it.hasNext()) {
                ChatMessage msg = it.next();
                // Every message with a matching id is removed, not just the first, and the
                // Iterator's remove keeps the loop valid while the list shrinks.
                if (msgId.equals(msg.getMsgId())) {
                    it.remove();
                }
            }
            // A full refresh is used because several non-adjacent rows may have been removed.
            notifyDataSetChanged();
            if (scrollListener != null) {
                scrollListener.onPositionChanged(messages.size()-1);
            }
        } catch (Exception e) {
            // A null list throws at iterator() and is caught here, so the call then does nothing.
            e.printStackTrace();
        }

    }

    /**
     * Caches the nickname and avatar views found in the other-sender layout.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder{
        private TextView nicknameText;
        private CircleImageView avatarImage;

        public OtherViewHolder(View itemView) {
            super(itemView);
            nicknameText = (TextView) itemView.findViewById(R.id.eclassroom_chat_you_msg_nickname_tv);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.eclassroom_chat_you_head_img);
        }
    }

    class SelfViewHolder extends RecyclerView.ViewHolder {
        private TextView nicknameText;
        private CircleImageView avatarImage;

        public SelfViewHolder(View itemView) {
            super(itemView);
            nicknameText = (TextView) itemView.findViewById(R.id.eclassroom_chat_me_msg_nickname_tv);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.eclassroom_chat_me_head_img);
        }
    }

    /**
     * Implemented by the owner of the RecyclerView. position is the index of the last message
     * after a change, or -1 when the list is empty.
     */
    public interface ScrollToBottomListener {
        void onPositionChanged(int position);
    }
}
