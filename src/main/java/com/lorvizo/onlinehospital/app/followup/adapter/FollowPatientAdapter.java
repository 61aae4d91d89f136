/*
 * Binds a list of PatientBean into rows showing the name, a sex-and-age line, a code number and a
 * formatted group date. Tapping a row reports its position with type 0 to the ItemClickListener.
 * The adapter keeps the caller's list reference, and setData swaps that reference and redraws all
 * rows.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.bean.PatientBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class FollowPatientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PatientBean> mList;
    private ItemClickListener itemClickListener;


    public FollowPatientAdapter(Context context, List<PatientBean> list, ItemClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.itemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PatientHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_follow_patient_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        PatientHolder patientHolder = (PatientHolder) holder;
        // With an empty list getItemCount is 0, so this guard mostly matters if the list is
        // emptied between the count and the bind.
        if (mList != null && mList.size()>0) {

            patientHolder.nameText.setText(mList.get(position).getName());
            // Sex code "1" and code "2" each select a prefix. Any other value leaves sexAgeText
            // untouched, so a recycled row keeps the previous patient's text there.
            if("1".equals(mList.get(position).getSex())){
                patientHolder.sexAgeText.setText("男 "+mList.get(position).getAge());
            }else if("2".equals(mList.get(position).getSex())){
                patientHolder.sexAgeText.setText("女 "+mList.get(position).getAge());
            }
            patientHolder.codeText.setText(mList.get(position).getNumber());
            // The raw group date goes through DateTimeUtils.formatDateDash before the label is
            // prepended.
            patientHolder.groupDateText.setText("入组日期："+ DateTimeUtils.formatDateDash(mList.get(position).getGroup_date()));

            // A new listener is set on every bind and captures the position at bind time, which is
            // what the callback receives.
            patientHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position, 0);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // mList must be non-null here, whether it came from the constructor or from setData,
        // because size() is called without a check.
        return mList.size();
    }

    //更新数据
    public void setData(List<PatientBean> list) {
        // Holds the passed reference rather than a copy, so later changes to that list appear on
        // the next redraw.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, so binding only sets text and listeners.
     */
    public static class PatientHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;
        private TextView nameText,sexAgeText,codeText,groupDateText;

        public PatientHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.follow_patient_item_rl);
            nameText = (TextView)itemView.findViewById(R.id.follow_patient_item_tv_name);
            sexAgeText = (TextView)itemView.findViewById(R.id.follow_patient_item_tv_sex_age);
            codeText = (TextView)itemView.findViewById(R.id.follow_patient_item_tv_code);
            groupDateText = (TextView)itemView.findViewById(R.id.follow_patient_item_tv_group_date);

        }
    }

}
