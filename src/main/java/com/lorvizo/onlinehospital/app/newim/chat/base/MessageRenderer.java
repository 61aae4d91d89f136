/*
 * Base for the per-type chat renderers. ChatAdapter creates one per view type and calls init.
 * createViewHolder builds holders, and bindBase fills the parts every chat row shares. A
 * subclass's interceptBind runs first, and returning true skips all shared binding. The shared
 * steps run in separate try blocks, so an exception in one is printed and the next step still
 * runs.
 */
package com.lorvizo.onlinehospital.app.newim.chat.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.callback.MessageItemListener;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.ChatAdapter;
import com.lorvizo.onlinehospital.app.newim.utils.DateUtils;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.imsdk.TIMMessage;

import java.util.Date;

public abstract class MessageRenderer {
    protected ChatAdapter adapter;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;

    /**
     * Must run before createViewHolder or bindBase, which rely on the adapter, inflater and image
     * loader it sets.
     */
    public void init(ChatAdapter adapter) {
        this.adapter = adapter;
        imageLoader = ImageLoaderProvider.getImageLoader();
        inflater = LayoutInflater.from(IMManager.getAppContext());
    }

    public abstract RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Returning true binds the row entirely in the subclass. Returning false lets bindBase go on
     * to set the time, listeners, avatar, name and status.
     */
    public abstract boolean interceptBind(@NonNull RecyclerView.ViewHolder holder, MessageInfo message, int position);

    public void bindBase(@NonNull RecyclerView.ViewHolder holder, int position, String peerAvatar) {
        final MessageInfo message = adapter.getMessage(position);
        // This cast requires every holder from createViewHolder to extend ChatViewHolder.
        final ChatAdapter.ChatViewHolder chatHolder = (ChatAdapter.ChatViewHolder) holder;
        final int pos = position;
        if (interceptBind(chatHolder, message, position)) {
            return;
        }

        // 设置时间. 第一条，或者距离上一条消息太长就显示
        try {
            // Positions 0 and 1 always show the time. Later rows show it when at least 300 seconds
            // separate this message from the one before: a previous message at 1000 and this one
            // at 1300 shows it, while 1299 hides it. Times are in seconds, hence the * 1000L for
            // Date. With no previous TIMMessage, the visibility is left as it was.
            if (pos > 1) {
                TIMMessage lastMsg = adapter.getMessage(pos - 1).getTIMMessage();
                if (lastMsg != null) {
                    if (message.getMsgTime() - lastMsg.timestamp() >= 5 * 60) {
                        chatHolder.timeText.setVisibility(View.VISIBLE);
                        chatHolder.timeText.setText(DateUtils.formatTime(new Date(message.getMsgTime() * 1000L)));
                    } else {
                        chatHolder.timeText.setVisibility(View.GONE);
                    }
                }
            } else {
                chatHolder.timeText.setVisibility(View.VISIBLE);
                chatHolder.timeText.setText(DateUtils.formatTime(new Date(message.getMsgTime() * 1000L)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The listeners capture this bind's position and message, so rebinding a recycled
            // holder replaces them. With no listener set, none are installed.
            final MessageItemListener listener = adapter.getListener();
            if (listener != null) {
                chatHolder.contentGroup.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        listener.onItemLongClick(v, pos, message);
                        return true;
                    }
                });
                chatHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, pos, message);
                    }
                });
                chatHolder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemAvatarClick(v, pos, message);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // 绑定用户头像
        try {
            // Own messages use the logged-in user's avatar. Others use peerAvatar, and when it is
            // null the avatar is reset to the empty image.
            if (message.isSelf()) {
                imageLoader.displayImage(LoginInfoHolder.getLoginInfo().getAvatar(), chatHolder.avatar, ImageUtils.doctorHeadOptions());
            } else if (peerAvatar != null) {
                imageLoader.displayImage(peerAvatar, chatHolder.avatar, ImageUtils.doctorHeadOptions());
            } else {
                imageLoader.displayImage(null, chatHolder.avatar, ImageUtils.doctorHeadOptions());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // 设置用户名
            if (message.isGroup()) {
                chatHolder.userName.setVisibility(View.VISIBLE);
                chatHolder.userName.setText(message.getFromUser());
            } else {
                chatHolder.userName.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // 显示发送失败标志
            if (message.getStatus() == 2 || message.getStatus() == 22) {
                chatHolder.statusIcon.setVisibility(View.VISIBLE);
            } else {
                chatHolder.statusIcon.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // 显示发送中标志
            if (message.getStatus() == 1 || message.getStatus() == 4) {
                if (chatHolder.sendingProgress != null) {
                    chatHolder.sendingProgress.setVisibility(View.VISIBLE);
                }
            } else {
                if (chatHolder.sendingProgress != null) {
                    chatHolder.sendingProgress.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
