/*
 * Renders plain text messages: createViewHolder picks the received or own text layout by view
 * type, and interceptBind makes the message view visible and sets its text to the message content.
 */
package com.lorvizo.onlinehospital.app.newim.chat.adapter.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.ChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageRenderer;

public class TextChatAdapter extends MessageRenderer {
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(IMManager.getAppContext());
        // A holder is inflated up front, so types other than 0 and 1 still get chat_adapter_text
        // rather than null. Types 0 and 1 each inflate again and discard this first holder.
        TextViewHolder viewHolder = new TextViewHolder(inflater.inflate(R.layout.chat_adapter_text, parent, false));
        int layoutId;
        switch (type) {
            case 0:
                layoutId = R.layout.chat_adapter_text;
                viewHolder = new TextViewHolder(inflater.inflate(layoutId, parent, false));
                break;
            case 1:
                layoutId = R.layout.chat_adapter_text_self;
                viewHolder = new TextViewHolder(inflater.inflate(layoutId, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public boolean interceptBind(@NonNull RecyclerView.ViewHolder holder, MessageInfo info, int position) {
        TextViewHolder viewHolder = (TextViewHolder) holder;
        viewHolder.messageView.setVisibility(View.VISIBLE);
        // TextView treats null text as empty, so a message with no content shows a blank bubble
        // rather than failing.
        viewHolder.messageView.setText(info.getContent());
        return false;
    }

    public static class TextViewHolder extends ChatAdapter.ChatViewHolder {
        public TextView messageView;
        public TextViewHolder(View itemView) {
            super(itemView);
            messageView = (TextView) itemView.findViewById(R.id.tv_user_msg);
        }
    }
}
