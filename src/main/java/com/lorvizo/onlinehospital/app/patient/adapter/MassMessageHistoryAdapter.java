/*
 * Shows the history of sent mass messages. For each MassMessageList entry it sets the send time,
 * sender name, expandable content, audit state text, and a line of recipient names decoded from a
 * JSON field. Each row's send button hands that row's entry back through OnSendClickListener, so
 * the caller decides what sending again does. Rows are recycled through a ViewHolder2 stored in
 * the view tag. The list is held by reference with no setter, so changes go through the caller's
 * list and notifyDataSetChanged.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.MassMessageHistoryBean;
import com.lorvizo.onlinehospital.app.patient.entity.MassMessageHistoryUserBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发消息历史适配器
 */
public class MassMessageHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<MassMessageHistoryBean.MassMessageList> list;
    private OnSendClickListener listener;
    /**
     * Shared across calls rather than local. Every getView call assigns it before use, and click
     * handlers capture the item rather than the holder, so its value between calls carries no
     * meaning.
     */
    private ViewHolder2 holder;

    /**
     * Callback for the send button; it receives the entry of the row that was tapped.
     */
    public interface OnSendClickListener {
        void onSendClick(MassMessageHistoryBean.MassMessageList message);
    }

    public MassMessageHistoryAdapter(Context context, List<MassMessageHistoryBean.MassMessageList> list,
                                     OnSendClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }


    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the entry itself, and ids are simply positions.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = View.inflate(context, R.layout.adapter_mass_message_history, null);
            holder.tvUser = (TextView) convertView.findViewById(R.id.adapter_mass_message_history_userTv);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.adapter_mass_message_history_statusTv);
            holder.tvDoctorName = (TextView) convertView.findViewById(R.id.adapter_mass_message_history_doctorNameTv);
            holder.tvContent = (ExpandableTextView) convertView.findViewById(R.id.adapter_mass_message_history_contentTv);
            holder.tvTime = (TextView) convertView.findViewById(R.id.adapter_mass_message_history_timeTv);
            holder.tvSend = (TextView) convertView.findViewById(R.id.adapter_mass_message_history_sendTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        final MassMessageHistoryBean.MassMessageList item = list.get(position);

        // created_at must be a numeric string for Long.valueOf; otherwise NumberFormatException
        // ends the bind.
        holder.tvTime.setText(DateTimeUtils.formatDateDash(Long.valueOf(item.getCreated_at())));
        holder.tvDoctorName.setText(item.getSend_user_name());
        holder.tvContent.setText(item.getSend_content());

        // Recipient names come from a JSON array of MassMessageHistoryUserBean parsed with
        // fastjson. The TypeReference subclass keeps the generic element type, which erasure would
        // otherwise lose.
        if (!TextUtils.isEmpty(item.getReceive_user_10_json())) {
            String json = item.getReceive_user_10_json();
            ArrayList<MassMessageHistoryUserBean> userList = JSON.parseObject(json, new TypeReference<ArrayList<MassMessageHistoryUserBean>>() {
            });
            StringBuilder userBuild = new StringBuilder();
            // With two or more users, every non-empty realname is appended followed by three
            // spaces, so A and B give "A   B   " with trailing spaces. Users without a realname
            // are skipped, and if none has one the text is cleared.
            if (userList != null && userList.size() > 1) {
                for (int i = 0; i < userList.size(); i++) {
                    if (!TextUtils.isEmpty(userList.get(i).getRealname())) {
                        userBuild.append(userList.get(i).getRealname() + "   ");
                    }
                }
                if (TextUtils.isEmpty(userBuild.toString())) {
                    holder.tvUser.setText("");
                } else {
                    holder.tvUser.setText(userBuild.toString());
                }

            } else if (userList == null || userList.isEmpty()) {
                // An empty array or a null parse result clears the text.
                holder.tvUser.setText("");
            } else {
                // Exactly one user shows its realname alone, without trailing spaces.
                if (TextUtils.isEmpty(userList.get(0).getRealname())) {
                    holder.tvUser.setText("");
                } else {
                    holder.tvUser.setText(userList.get(0).getRealname());
                }
            }
        } else {
            // Every branch writes tvUser, so a recycled row never shows the previous entry's
            // recipients.
            holder.tvUser.setText("");
        }

        holder.tvStatus.setText(item.getAudit_state_desc());
        // Rebound on every call so the button always passes the entry now shown, not the one the
        // view was first created for.
        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSendClick(item);
            }
        });

        return convertView;
    }

    private class ViewHolder2 {
        TextView tvUser;
        TextView tvStatus;
        TextView tvDoctorName;
        ExpandableTextView tvContent;
        TextView tvTime;
        TextView tvSend;
    }
}
