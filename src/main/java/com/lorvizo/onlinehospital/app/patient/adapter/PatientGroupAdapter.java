/*
 * Feeds a patient list whose first row is a header and whose later rows are one per patient group.
 * The header shows the online and outpatient totals, a badge and a group total. Position 0 maps to
 * the header view type, and every later position p shows group p - 1. Counts arrive through
 * separate setters that each trigger a full rebind, and setData also recomputes the group total by
 * summing each group's member count. Taps on the manage button, the two source rows and each group
 * row go to one listener with a type code, a group id and a title.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 患者页面分组适配器
 */
public class PatientGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PatientGroup> mList = new ArrayList<>();
    private Context mContext;
    private OnGroupClickListener listener;
    private long netPatientCount;
    private long outPatientCount;
    private long newPatientCount;
    private long redBadgeCount;
    /**
     * Sum of group sizes from the last non-null setData; a null list leaves the previous sum in
     * place.
     */
    private int groupPatientCount;


    public PatientGroupAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 0 for the header and 2 otherwise, so any non-zero type gets the
        // group row layout.
        if (viewType == 0) {
            return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_patient_groupd_first,parent,false));
        }else{
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_patient_groupd,parent,false));

        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder; // 管理按钮
            headViewHolder.manageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGroupClick(0, "", "");
                    }
                }
            });
            // The "all" title combines the online and outpatient counts. For example, 3 and 5 show
            // "全部患者（8）", while a total of 0 shows the title without a number.
            long count = netPatientCount + outPatientCount;
            if (count > 0) {
                headViewHolder.allTitleText.setText("全部患者（" + count + "）");
            }else{
                headViewHolder.allTitleText.setText("全部患者");
            }
            // A negative count skips its update, which leaves whatever text the recycled view
            // already had.
            if (groupPatientCount >= 0) {
                headViewHolder.groupTitleText.setText("分组患者（" + groupPatientCount + "）");
            }

            if (netPatientCount >= 0) { //网上患者
                headViewHolder.netCountText.setText("（" + netPatientCount + "）");
            }
            if (outPatientCount >= 0) { //门诊患者
                headViewHolder.outCountText.setText("（" + outPatientCount + "）");
            }
            // The badge hides at zero or below. setRedBadgeCount has already capped the value at
            // 99.
            if (redBadgeCount > 0) { //小红点
                headViewHolder.outRedText.setVisibility(View.VISIBLE);
                headViewHolder.outRedText.setText(String.valueOf(redBadgeCount));
            }else{
                headViewHolder.outRedText.setVisibility(View.GONE);
            }
            headViewHolder.netLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGroupClick(2, "", "网上患者");
                    }

                }
            });
            headViewHolder.outLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGroupClick(3, "", "门诊患者");
                    }
                }
            });



        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            final PatientGroup group= mList.get(position - 1); // -1;头部分组为一个
            viewHolder.groupNameText.setText(group.getGroup_name());
            viewHolder.groupCountText.setText("（" + group.getGroup_number() + "）");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Group rows pass their gid and name, while the header taps pass an empty
                        // gid.
                        listener.onGroupClick(1, group.getGid(), group.getGroup_name());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so the header still shows when the list is null or empty.
        return mList != null ? mList.size() + 1 : 1;
    }

    public void setData(List<PatientGroup> list) {
        mList = list;
        if (list != null) {
            groupPatientCount = 0;
            for (PatientGroup per : list) { //所有分组患者的个数
                if (per != null && !TextUtils.isEmpty(per.getGroup_number())) {
                    // Group sizes arrive as strings. For example, "4", "" and "7" sum to 11
                    // because empty values are skipped, but a non-numeric value makes parseInt
                    // throw NumberFormatException out of setData.
                    groupPatientCount = groupPatientCount + Integer.parseInt(per.getGroup_number());
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    public void setNetPatientCount(long count) {
        this.netPatientCount = count;
        notifyDataSetChanged();
    }

    public void setOutPatientCount(long count) {
        this.outPatientCount = count;
        notifyDataSetChanged();
    }

    public void setRedBadgeCount(long redBadgeCount) {
        // Caps the badge: 150 is stored as 99, while 99 or less is kept as given.
        if(redBadgeCount > 99){
            this.redBadgeCount = 99;
        }else {
            this.redBadgeCount = redBadgeCount;
        }
        notifyDataSetChanged();
    }

    public void setNewPatientCount(long count) {
        this.newPatientCount = count;
        notifyDataSetChanged();
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView manageButton;
        TextView netCountText;
        TextView outCountText;
        TextView newTotalCountText;
        TextView outRedText;
        TextView newCountText;
        TextView groupTitleText;
        TextView allTitleText;
        LinearLayout newLayout;
        LinearLayout outLayout;
        LinearLayout netLayout;

        public HeadViewHolder(View parent) {
            super(parent);
            manageButton = (TextView) parent.findViewById(R.id.tv_patient_group_manage);
            netCountText = (TextView) parent.findViewById(R.id.net_patient_count_tv);
            outCountText = (TextView) parent.findViewById(R.id.out_patient_count_tv);
            newTotalCountText = (TextView) parent.findViewById(R.id.new_patient_totalcount_tv);
            outRedText = (TextView) parent.findViewById(R.id.out_patient_count_red_tv);
            newCountText = (TextView) parent.findViewById(R.id.new_patient_count_tv);
            groupTitleText = (TextView) parent.findViewById(R.id.tag_group_title_tv);
            allTitleText = (TextView) parent.findViewById(R.id.source_group_title_tv);
            newLayout = (LinearLayout) parent.findViewById(R.id.patient_item_new_patient_layout);
            outLayout = (LinearLayout) parent.findViewById(R.id.patient_item_out_patient_layout);
            netLayout = (LinearLayout) parent.findViewById(R.id.patient_item_net_patient_layout);

        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView groupNameText;
        TextView groupCountText;


        public ViewHolder(View parent) {
            super(parent);
            groupNameText = (TextView) parent.findViewById(R.id.tv_group_name);
            groupCountText = (TextView) parent.findViewById(R.id.tv_patient_group_peoplecount);
        }

    }

    public interface OnGroupClickListener {
        /**
         * @param type 0管理,1分组,2网上患者,3门诊患者
         */
        void onGroupClick(int type, String dataType, String name);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 2;
    }
}
