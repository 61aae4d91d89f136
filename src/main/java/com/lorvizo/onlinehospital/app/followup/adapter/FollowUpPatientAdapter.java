/*
 * Binds UsersBean rows, each with an avatar loaded through ImageLoaderDispatcher and a line of
 * name, sex and age. Only when the status given to the constructor is "1" does a row also show a
 * submission time and respond to taps. The status is fixed for the adapter's life, while setData
 * can swap the list.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.bean.UsersBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class FollowUpPatientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UsersBean> mList;
    private ItemClickListener itemClickListener;
    /**
     * Only the value "1" turns on the submission time and the row click handler.
     */
    private String status;

    public FollowUpPatientAdapter(Context context, String status, List<UsersBean> list, ItemClickListener listener) {
        this.mContext = context;
        this.status = status;
        this.mList = list;
        this.itemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PatientHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_follow_up_patient_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PatientHolder patientHolder = (PatientHolder) holder;
        if (mList != null && mList.size()>0) {

            // The avatar URL is loaded into the round avatar view using the patient-head preset
            // options.
            ImageLoaderDispatcher.load(mContext,
                ImageOptionPresets.patientHeadOptions().url(mList.get(position).getAvatar())
                        .into(patientHolder.avatarView).build());

            // Sex is shown as the raw getSex value, with no code mapping. For example, name "A",
            // sex "1" and age "30" produce "A  1  30岁".
            patientHolder.infoText.setText(mList.get(position).getPatient_name() + "  " + mList.get(position).getSex() + "  " + mList.get(position).getAge() + "岁");

            // When status is not "1", timeText and the click listener are never set here. Since
            // status cannot change, one adapter either always sets them or never does.
            if ("1".equals(status)) {
                // A null or empty created_at clears the time, so a recycled row does not show the
                // previous user's time.
                if(TextUtils.isEmpty(mList.get(position).getCreated_at()))
                {
                    patientHolder.timeText.setText("");
                }else{
                    patientHolder.timeText.setText("提交时间: " + mList.get(position).getCreated_at());
                }

                    // A tap reports the bound position with type 0.
                    patientHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onItemClick(view, position, 0);
                        }
                    });

            }
        }
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, because size() is called without a check.
        return mList.size();
    }

    //更新数据
    public void setData(List<UsersBean> list) {
        // Keeps the passed reference instead of copying it, then redraws every row.
        this.mList = list;
        notifyDataSetChanged();
    }

    public static class PatientHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;
        private CircleImageView avatarView;
        private TextView infoText, timeText;

        public PatientHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.adapter_follow_up_patient_item_rl);
            avatarView = (CircleImageView) itemView.findViewById(R.id.adapter_follow_up_patient_iv_head);
            infoText = (TextView) itemView.findViewById(R.id.adapter_follow_up_patient_tv_info);
            timeText = (TextView) itemView.findViewById(R.id.adapter_follow_up_patient_tv_time);
        }
    }

}
