package com.lorvizo.onlinehospital.app.newim.conversation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionStore;
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionStoreImpl;
import com.lorvizo.onlinehospital.app.newim.conversation.view.SessionView;
import com.lorvizo.onlinehospital.app.newim.utils.MessageTimeUtils;
import com.lorvizo.onlinehospital.app.patient.repository.PatientRepository;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SessionListAdapter extends RecyclerView.Adapter<SessionListAdapter.SessionViewHolder> implements SessionListView {

    private final ImageLoader imageLoader;
    private Context context;
    private List<SessionInfo> sessions = new ArrayList<>();
    private OnSessionClickListener listener;
    private SessionView sessionView;

    public SessionListAdapter(Context context, SessionView sessionView) {
        this.context = context;
        this.sessionView = sessionView;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @NonNull
    @Override
    public SessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SessionViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_session_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SessionViewHolder holder, int position) {
        final SessionInfo session = sessions.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickGuard.isFastClick()&& listener != null) {
                    listener.onSessionClick(session);
                }
            }
        });

        String draft = session.getDraft();

        if (draft != null && !"".equals(draft)) {
            holder.descView.setTextColor(Color.parseColor("#ff3b30"));
            holder.descView.setText(draft);
        } else {
            holder.descView.setTextColor(Color.parseColor("#656565"));
            holder.descView.setText(session.getLastMessage().getExtra());
        }

        int unRead = session.getUnRead();
        if (unRead > 0) {
            holder.newMsgCountView.setVisibility(View.VISIBLE);

            String text = unRead > 99 ? "99+" : String.valueOf(unRead);

            holder.newMsgCountView.setText(text);
        } else {
            holder.newMsgCountView.setVisibility(View.GONE);
        }

        String time = session.getLastMessageTime();
        String timeFormat = MessageTimeUtils.format(time);
        holder.dateView.setText(timeFormat);

        Patient patient = session.getPatient();
        if (patient == null) {
            patient = PatientRepository.patientCache.get(session.getPeerId().replace("_2", ""));
        }
        if (patient != null) {
            holder.nameView.setText(patient.getName());
            imageLoader.a(patient.getAvatar(), holder.avatar, ImageUtils.patientHeadOptions());

            String gender = patient.getGender();
            if (!TextUtils.isEmpty(patient.getAge()) && !TextUtils.isEmpty(gender) && ("1".equals(gender) || "2".equals(gender))) {
                holder.infoView.setVisibility(View.VISIBLE);
                String info = String.format("(%s %s)", "1".equals(gender) ? "男" : "女", patient.getAge());
                holder.infoView.setText(info);
            } else {
                holder.infoView.setVisibility(View.GONE);
            }
        } else {
            holder.avatar.setBackgroundResource(R.drawable.ic_patient_head_default);
            holder.nameView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return sessions == null ? 0 : sessions.size();
    }

    @Override
    public void updateSessions(SessionStore store) {
        sessions = store.getSessions();

        if (store instanceof SessionStoreImpl) {
            store.setAdapter(this);
        }

        notifyDataSetChanged();
    }

    @Override
    public SessionInfo getSession(int position) {
        return position >= 0 ? sessions.get(position) : null;
    }

    class SessionViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView nameView;
        TextView newMsgCountView;
        TextView infoView;
        TextView dateView;
        TextView descView;

        public SessionViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.adapter_msg_header_iv);
            nameView = itemView.findViewById(R.id.adapter_msg_name_tv);
            newMsgCountView = itemView.findViewById(R.id.adapter_msg_new_tv);
            infoView = itemView.findViewById(R.id.adapter_msg_info_tv);
            dateView = itemView.findViewById(R.id.adapter_msg_date_tv);
            descView = itemView.findViewById(R.id.adapter_msg_desc_tv);
        }
    }

    public void setOnSessionClickListener(OnSessionClickListener listener) {
        this.listener = listener;
    }

    public interface OnSessionClickListener {
        void onSessionClick(SessionInfo info);
    }
}
