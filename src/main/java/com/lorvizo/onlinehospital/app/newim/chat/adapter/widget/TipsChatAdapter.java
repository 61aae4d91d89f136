/*
 * Renders system tip lines. Every type inflates one layout, and binding writes either a revoke
 * notice, worded by who sent the message and whether the chat is a group, or the message's extra
 * as text. interceptBind returns true, unlike the other renderers in this package, which return
 * false.
 */
package com.lorvizo.onlinehospital.app.newim.chat.adapter.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.chat.adapter.ChatAdapter;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageRenderer;

public class TipsChatAdapter extends MessageRenderer {
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        return new TipsChatAdapter.TipsViewHolder(inflater.inflate(R.layout.chat_adapter_tips, parent, false));
    }

    @Override
    public boolean interceptBind(@NonNull RecyclerView.ViewHolder holder, MessageInfo data, int position) {
        TipsChatAdapter.TipsViewHolder viewHolder = (TipsChatAdapter.TipsViewHolder) holder;
        // 275: revoked message status
        if (data.getStatus() == 275) {
            // The own-message check comes first, so in a group your own revoked message reads as
            // "you revoked" rather than naming you. Others in a group are named through
            // getFromUser, and one-to-one chats say the other party revoked.
            if (data.isSelf()) {
                viewHolder.tipsView.setText("您撤回了一条消息");
            } else if (data.isGroup()) {
                viewHolder.tipsView.setText(data.getFromUser() + "撤回了一条消息");
            } else {
                viewHolder.tipsView.setText("对方撤回了一条消息");
            }
        } else {
            // Types 257-263 show extra as text; for other types or a null extra the text is
            // cleared.
            if (data.getMsgType() >= 257 && data.getMsgType() <= 263 && data.getExtra() != null) {
                viewHolder.tipsView.setText(data.getExtra().toString());
            } else {
                viewHolder.tipsView.setText("");
            }
        }
        return true;
    }

    class TipsViewHolder extends ChatAdapter.ChatViewHolder {
        private TextView tipsView;

        public TipsViewHolder(View itemView) {
            super(itemView);
            // Assigns the inherited timeText, so that field refers to this layout's chat_time
            // view.
            timeText = (TextView) itemView.findViewById(R.id.chat_time);
            tipsView = (TextView) itemView.findViewById(R.id.chat_tips);
        }
    }
}
