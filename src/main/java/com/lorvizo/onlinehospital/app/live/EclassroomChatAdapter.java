/*
 * RecyclerView adapter for a two-sided classroom chat. Each ChatMessage's isMine() picks the
 * own-message layout (type 1) or the other-party layout (type 2). Both bind the nickname and
 * content, passing the avatar URL only when it is non-empty; own rows also load the logged-in
 * doctor's avatar. setMessages and addMessage update the list, notify the RecyclerView and ask the
 * ScrollListener to scroll to the last index.
 */
package com.lorvizo.onlinehospital.app.live;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gensee.view.MyTextViewEx;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EclassroomChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final int VIEW_TYPE_YOU = 2;
    private static final int VIEW_TYPE_ME = 1;

    private List<ChatMessage> messages;

    private Context context;
    private ImageLoader imageLoader;

    private ScrollListener scrollListener;
    public interface ScrollListener{
        void scrollToPosition(int position);
    }

    /**
     * The list is kept by reference, so it is the caller's list object and addMessage appends to
     * it.
     */
    public EclassroomChatAdapter(Context context,List<ChatMessage> messages,ScrollListener scrollListener){
        this.context = context;
        this.messages = messages;
        this.scrollListener = scrollListener;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ME gets the other-party layout.
        if(viewType == VIEW_TYPE_ME){
            return new MeMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.eclassroom_chat_adapter_me_layout,parent,false));
        }
        return new YouMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.eclassroom_chat_adapter_you_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage m = messages.get(position);
        int type = getItemViewType(position);
        if(type == VIEW_TYPE_ME){
            MeMessageViewHolder vh = (MeMessageViewHolder) holder;
            vh.nicknameText.setText(m.getNickname());
            // A null or empty avatar URL is passed as null, so both cases reach the content view
            // the same way.
            vh.contentText.setChatContent(m.getContent(), m.getAvatarUrl() != null && !m.getAvatarUrl().equals("") ? m.getAvatarUrl() : null);
            //直接加载本地缓存的医生头像
            long cur = Calendar.getInstance().getTimeInMillis();
            // Appends '?' and the current milliseconds, for example avatar + "?12345", so the
            // loader gets a different URL on every bind.
            imageLoader.displayImage(LoginInfoHolder.getLoginInfo().getAvatar()+ '?' + cur, vh.avatarImage, ImageUtils.getAvatarOptions());
        }else{
            YouMessageViewHolder vh = (YouMessageViewHolder) holder;
            vh.nicknameText.setText(m.getNickname());
            vh.contentText.setChatContent(m.getContent(),m.getAvatarUrl() != null && !m.getAvatarUrl().equals("") ? m.getAvatarUrl() : null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built without messages shows nothing
        // instead of failing.
        return messages == null ? 0 : messages.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Needs a non-null list; the RecyclerView asks only for positions below getItemCount.
        ChatMessage m = messages.get(position);
        return m.isMine() ? VIEW_TYPE_ME : VIEW_TYPE_YOU;
    }

    /**
     * Replaces the whole list and refreshes every row. An empty list makes the listener receive
     * -1, and a null argument fails at size().
     */
    public void setMessages(List<ChatMessage> messages){
        if(this.messages == null){
            this.messages = new ArrayList<ChatMessage>();
        }
        this.messages = messages;
        notifyDataSetChanged();
        if(scrollListener != null){
            scrollListener.scrollToPosition(this.messages.size() - 1);
        }
    }

    /**
     * Inserts at the end and notifies only that one position, so existing rows are not rebound;
     * the list must accept add.
     */
    public void addMessage(ChatMessage message){
        if(this.messages == null){
            this.messages = new ArrayList<ChatMessage>();
        }
        this.messages.add(message);
        notifyItemInserted(this.messages.size() - 1);
        if(scrollListener != null){
            scrollListener.scrollToPosition(this.messages.size() - 1);
        }
    }


    /**
     * Caches the own-message row's nickname, content and avatar views so binding does not look
     * them up again.
     */
    class MeMessageViewHolder extends RecyclerView.ViewHolder{
        private MyTextViewEx contentText;
        private TextView nicknameText;
        private CircleImageView avatarImage;

        public MeMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            nicknameText = itemView.findViewById(R.id.eclassroom_chat_me_msg_nickname_tv);
            contentText = itemView.findViewById(R.id.eclassroom_chat_me_msg_content_tv);
            avatarImage = itemView.findViewById(R.id.eclassroom_chat_me_head_img);
        }
    }


    /**
     * Caches the other-party row's views. Its avatar view is looked up but never set in
     * onBindViewHolder.
     */
    class YouMessageViewHolder extends RecyclerView.ViewHolder{
        private MyTextViewEx contentText;
        private TextView nicknameText;
        private CircleImageView avatarImage;

        public YouMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            nicknameText = itemView.findViewById(R.id.eclassroom_chat_you_msg_nickname_tv);
            contentText = itemView.findViewById(R.id.eclassroom_chat_you_msg_content_tv);
            avatarImage = itemView.findViewById(R.id.eclassroom_chat_you_head_img);
        }
    }
}
