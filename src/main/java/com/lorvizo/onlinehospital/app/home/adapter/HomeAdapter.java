/*
 * Feeds a RecyclerView whose first row is a header built from the cached login info and whose
 * other rows each show one recent chat session. Adapter position 0 is the header, and position n
 * from 1 up maps to recentInfos index n-1, so the item count is one more than the session list.
 * setRecentList replaces the sessions and redraws every row. Each message row looks up its patient
 * in PatientRepository's cache at bind time. Header button clicks go to the listener passed to the
 * constructor, and a tapped session row reports its view, patient and peer id to
 * OnItemClickListener.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.repository.PatientRepository;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.brivazo.tt.imservice.entity.RecentInfo;
import com.brivazo.tt.ui.helper.MessageParser;
import com.brivazo.tt.utils.DateUtil;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        /**
         * patient is null when the peer id had no cache entry at bind time, and userId is the peer
         * id as a string.
         */
        void onItemClick(View view, Patient patient, String userId);
    }

    private final LayoutInflater inflater;
    /**
     * The view type ids are final ints set from constants, which makes them constant expressions
     * that can serve as case labels in onCreateViewHolder.
     */
    private final int headerType = 0;
    private final int messageType = 1;
    /**
     * The adapter owns this list. setRecentList copies the caller's elements into it, so later
     * changes to the caller's list are not seen until the next call.
     */
    private List<RecentInfo> recentInfos = new ArrayList<>();

    private final ImageLoader imageLoader;
    private final DisplayImageOptions displayOptions;

    private View.OnClickListener headerClickListener;
    private OnItemClickListener itemClickListener;

    public HomeAdapter(Context context, OnItemClickListener itemClickListener, View.OnClickListener headerClickListener) {
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderProvider.getImageLoader();
        // Patient avatars use these options, built once here, while the header avatar gets doctor
        // options on every bind.
        displayOptions = ImageUtils.patientHeadOptions();
        this.headerClickListener = headerClickListener;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so only 0 and 1 arrive here.
        switch (viewType) {
            case headerType:
                View headerView = inflater.inflate(R.layout.adapter_tab_home_header_layout, null);
                return new HeaderViewHolder(headerView, headerClickListener);
            case messageType:
                View view = inflater.inflate(R.layout.adapter_msg_layout, null);
                return new MessageViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindHeader(holder, position);
        } else {
            // Shifts past the header, so adapter position 3 binds recentInfos.get(2).
            bindMessage(holder, position - 1);
        }
    }

    /**
     * Every field is read from LoginInfoHolder when the row is bound, so the header shows whatever
     * login info is cached at that moment. The position argument is not used.
     */
    public void bindHeader(@NonNull RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        imageLoader.displayImage(LoginInfoHolder.getLoginInfo().getAvatar(), headerViewHolder.avatar, ImageUtils.doctorHeadOptions());
        headerViewHolder.nameView.setText(LoginInfoHolder.getLoginInfo().getName());
        headerViewHolder.titleView.setText(LoginInfoHolder.getLoginInfo().getTitle());
        headerViewHolder.replyNumView.setText(LoginInfoHolder.getLoginInfo().getPostnum());
        headerViewHolder.patientNumView.setText(LoginInfoHolder.getLoginInfo().getPatientnum());
    }

    public void bindMessage(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        // position is already an index into recentInfos, not an adapter position.
        final RecentInfo recentInfo = recentInfos.get(position);
        int msgType = recentInfo.getLatestMsgType();
        String msgData = recentInfo.getLatestMsgData();

        // Types 1 and 17 are shown as parsed text, and 2 and 18 as a fixed voice label. Any other
        // type clears descView.
        switch (msgType) {
            case 1:        // 文本消息
            case 17:
                // The parser is fetched with the inflater's context and turns the raw latest
                // message data into display text.
                viewHolder.descView.setText(MessageParser.getInstance(inflater.getContext()).parserListMessage(msgData));
                break;
            case 2:        // 语音消息
            case 18:
                viewHolder.descView.setText("[语音]");
                break;
            default:
                viewHolder.descView.setText("");
                break;
        }
        int newMsgCnt = recentInfo.getUnReadCnt();
        // Counts above 99 are capped to the label 99+, so 150 shows 99+ and 42 shows 42. Zero or a
        // negative count hides the badge.
        if (newMsgCnt > 0) {
            viewHolder.newMsgView.setVisibility(View.VISIBLE);
            String newCount;
            if (newMsgCnt > 99) {
                newCount = "99+";
            } else {
                newCount = String.valueOf(newMsgCnt);
            }
            viewHolder.newMsgView.setText(newCount);
        } else {
            viewHolder.newMsgView.setVisibility(View.GONE);
        }

        // DateUtil turns the session's update time into display text.
        String sessionTime = DateUtil.getSessionTime(recentInfo.getUpdateTime());
        viewHolder.dateView.setText(sessionTime);

        // The patient cache is keyed by the peer id as a string. If there is no entry, the name is
        // blanked, the avatar reset and the info text hidden.
        final Patient patient = PatientRepository.patientCache.get(String.valueOf(recentInfo.getPeerId()));
        // Every branch sets the name, avatar and info view because holders are recycled, and
        // anything left untouched would still show the previous row's patient.
        if (patient != null) {
            viewHolder.nameView.setText(patient.getName());
            imageLoader.displayImage(patient.getAvatar(), viewHolder.avatar, displayOptions);
            String gender = patient.getGender();
            // The info text needs a non-empty age and a gender of exactly 1 or 2. Gender 2 with
            // age 35 shows (女 35), and gender 0 hides the text.
            if (!TextUtils.isEmpty(patient.getAge()) && !TextUtils.isEmpty(gender) && ("1".equals(gender) || "2".equals(gender))) {
                viewHolder.infoView.setVisibility(View.VISIBLE);
                viewHolder.infoView.setText(String.format("(%s %s)", "1".equals(gender) ? "男" : "女", patient.getAge()));
            } else {
                viewHolder.infoView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.nameView.setText("");
            imageLoader.displayImage(null, viewHolder.avatar, displayOptions);
            viewHolder.infoView.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures this bind's patient and session, so a
        // recycled row reports the session it shows now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, patient, String.valueOf(recentInfo.getPeerId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row is for the header, so an empty session list still shows the header alone.
        return recentInfos.size() + 1;
    }

    /**
     * list must not be null. notifyDataSetChanged rebinds all rows, including the header, which
     * then rereads the current login info.
     */
    public void setRecentList(List<RecentInfo> list) {
        recentInfos.clear();
        recentInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? headerType : messageType;
    }

    /**
     * The fields are package-visible and filled once in the constructor, and bindHeader writes
     * into them on each bind.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView nameView;
        TextView titleView;
        TextView replyNumView;
        TextView patientNumView;

        public HeaderViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            // The same listener is attached to six header views, so it has to tell them apart by
            // view id.
            itemView.findViewById(R.id.tab_home_tv_my_drugs).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.tab_home_tv_invite_patient).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.tab_home_tv_upload_recipe).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.tab_home_tv_telephone_inquiring).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.tab_home_tv_patient_order).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.tab_home_rl_banner).setOnClickListener(onClickListener);

            avatar = itemView.findViewById(R.id.tab_home_iv_doctor_head);
            nameView = itemView.findViewById(R.id.tab_home_tv_doc_name);
            titleView = itemView.findViewById(R.id.tab_home_tv_doc_title);
            replyNumView = itemView.findViewById(R.id.tab_home_tv_reply_num);
            patientNumView = itemView.findViewById(R.id.tab_home_tv_patient_num);
        }
    }

    /**
     * Each child view is looked up once at construction, so every bind reuses the stored
     * references.
     */
    private static class MessageViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView avatar;
        private final TextView nameView;
        private final TextView descView;
        private final TextView infoView;
        private final TextView newMsgView;
        private final TextView dateView;
        private final View itemLine;

        public MessageViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.adapter_msg_header_iv);
            nameView = itemView.findViewById(R.id.adapter_msg_name_tv);
            descView = itemView.findViewById(R.id.adapter_msg_desc_tv);
            infoView = itemView.findViewById(R.id.adapter_msg_info_tv);
            newMsgView = itemView.findViewById(R.id.adapter_msg_new_tv);
            dateView = itemView.findViewById(R.id.adapter_msg_date_tv);
            itemLine = itemView.findViewById(R.id.adapter_msg_item_line);
        }

    }
}
