/*
 * Renders a consultation card message: every view type inflates the same item layout, and binding
 * fills a title line and a description line from the message's custom info.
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

public class ConsultationChatAdapter extends MessageRenderer {
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(IMManager.getAppContext());
        return new ConsultationViewHolder(inflater.inflate(R.layout.chat_adapter_image_text_consultation_item, parent, false));
    }

    @Override
    public boolean interceptBind(@NonNull RecyclerView.ViewHolder holder, MessageInfo info, int position) {
        ConsultationViewHolder viewHolder = (ConsultationViewHolder) holder;
        // getCustomInfo must be non-null here. Name, sex and age are joined by single spaces, so
        // name A, sex M and age 30 give "A M 30", and a null field appears as the text null.
        viewHolder.titleView.setText(info.getCustomInfo().getName() + " " + info.getCustomInfo().getSex() + " " + info.getCustomInfo().getAge());
        // The description follows a fixed Chinese label meaning condition description; a null
        // description is shown as null.
        viewHolder.contentView.setText("病情描述：" + info.getCustomInfo().getDesc());
        return false;
    }

    public static class ConsultationViewHolder extends ChatAdapter.ChatViewHolder {
        public TextView contentView, titleView;
        public ConsultationViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.message_content);
            titleView = (TextView) itemView.findViewById(R.id.message_content_title);
        }
    }
}
