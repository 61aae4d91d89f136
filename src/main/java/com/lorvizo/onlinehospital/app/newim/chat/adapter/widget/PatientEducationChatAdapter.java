/*
 * Renders patient-education messages as a line of text with a trailing icon. createViewHolder
 * inflates one layout for any type and reloads the play and article icons into adapter fields.
 * interceptBind sets the message text and picks the article icon when typeid is "1", otherwise the
 * play icon. Because the icons live in fields, every holder bound after the latest
 * createViewHolder shares those same Drawable instances.
 */
package com.lorvizo.onlinehospital.app.newim.chat.adapter.widget;

import android.graphics.drawable.Drawable;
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

public class PatientEducationChatAdapter extends MessageRenderer {

    /**
     * Both fields stay null until the first createViewHolder; a null drawable passed to
     * setCompoundDrawables just shows no icon.
     */
    private Drawable playDrawable = null;
    private Drawable articleDrawable = null;

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(IMManager.getAppContext());
        PatientEducationViewHolder viewHolder = new PatientEducationViewHolder(inflater.inflate(R.layout.chat_adapter_patient_education, parent, false));
        playDrawable = IMManager.getAppContext().getResources().getDrawable(R.drawable.tt_custom_msg_play_icon);
        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
        // the intrinsic size here; left at their default empty bounds, the icons would not appear.
        playDrawable.setBounds(0, 0, playDrawable.getIntrinsicWidth(), playDrawable.getIntrinsicHeight());
        articleDrawable = IMManager.getAppContext().getResources().getDrawable(R.drawable.tt_custom_msg_article_icon);
        articleDrawable.setBounds(0, 0, articleDrawable.getIntrinsicWidth(), articleDrawable.getIntrinsicHeight());
        return viewHolder;
    }

    @Override
    public boolean interceptBind(@NonNull RecyclerView.ViewHolder holder, MessageInfo info, int position) {
        PatientEducationViewHolder viewHolder = (PatientEducationViewHolder) holder;
        viewHolder.contentView.setVisibility(View.VISIBLE);
        // getCustomInfo must be non-null. Because the typeid check below compares against the
        // constant, a null typeid makes it false and selects the play icon.
        viewHolder.contentView.setText(info.getCustomInfo().getMsg());
        /* typeid为1时显示图文图标，其余显示播放图标 */
        if ("1".equals(info.getCustomInfo().getTypeid())) {
            viewHolder.contentView.setCompoundDrawables(null, null, articleDrawable, null);
        } else {
            viewHolder.contentView.setCompoundDrawables(null, null, playDrawable, null);
        }
        return false;
    }

    public static class PatientEducationViewHolder extends ChatAdapter.ChatViewHolder {
        public TextView contentView;

        public PatientEducationViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.message_content);
        }
    }
}
