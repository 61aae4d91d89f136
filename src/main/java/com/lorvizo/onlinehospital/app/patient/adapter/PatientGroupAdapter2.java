/*
 * Feeds an expandable list of patient groups: each group header shows the group name with its
 * member count, a capped new-arrival badge for the group named 扫码报到患者, and either a system-group
 * tag or an edit button, while each child row shows one Patient with avatar, gender icon, age,
 * remark, address and phone, a dated source line, tags parsed from JSON and a new badge. Group and
 * child views share one holder class, and each path fills only its own fields. The group list
 * comes from the constructor or from a copy made by setGroups, and a tap on a group's edit button
 * passes that group's id and name to the GroupClickListener.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.AllPatientMyGroupBean;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.app.patient.entity.PatientTagBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.ruffian.library.widget.RTextView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupAdapter2 extends BaseExpandableListAdapter {
    private Context context;
    private OnAudioItemClickListener recorderListener;
    private LayoutInflater mInflater;
    /**
     * Group beans; every group's child list must hold Patient objects, because getChildView casts
     * to Patient.
     */
    private List<AllPatientMyGroupBean> mList;
    private GroupClickListener groupClickListener;
    private int selectedGroupIndex = 0;
    private int selectedChildIndex = 0;

    public PatientGroupAdapter2(Context context, OnAudioItemClickListener recordListener, List<AllPatientMyGroupBean> mList) {
        this.context = context;
        this.recorderListener = recordListener;
        mInflater = LayoutInflater.from(context);
        // The caller's list is kept as is here, while setGroups keeps a copy.
        this.mList = mList;
    }

    /**
     * A null list is ignored and the current groups stay; the shallow clone means later adds or
     * removes on the caller's list leave this adapter unchanged, though the group beans are
     * shared.
     */
    public void setGroups(ArrayList<AllPatientMyGroupBean> mList) {
        if (mList == null) {
            return;
        }
        this.mList = (ArrayList<AllPatientMyGroupBean>) mList.clone();
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int groupPosition, int mCurrentPosition) {
        this.selectedGroupIndex = groupPosition;
        this.selectedChildIndex = mCurrentPosition;
    }


    @Override
    public int getGroupCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null or empty list or for a group index past the end, e.g. 3 groups and
        // position 3 give 0.
        if (mList == null || mList.size() <= 0 || mList.size() <= groupPosition) {
            return 0;
        }
        return mList.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Unlike getChildrenCount, these index without checks, so positions must be in range; the
        // group object returned is its name string.
        return mList.get(groupPosition).getGroupName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are the positions themselves, so a child's ID is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Header views are recycled: the holder and the edit-button listener are set up once per
        // inflated view, and every bind refreshes the tag that listener reads.
        final GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_my_group_item_layout, null);
            holder.titleView = convertView.findViewById(R.id.adapter_my_group_tv_title);
            holder.imageView = convertView.findViewById(R.id.adapter_my_group_iv_arrow);
            holder.openIndicator = convertView.findViewById(R.id.adapter_my_group_view_open);
            holder.closeIndicator = convertView.findViewById(R.id.adapter_my_group_view_close);
            holder.numberView = convertView.findViewById(R.id.adapter_my_group_tv_num);
            holder.sysGroupTagView = convertView.findViewById(R.id.sys_group_tag_tv);
            holder.editLayout = convertView.findViewById(R.id.groupEdtLay);
            convertView.setTag(holder);
            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group bean comes from the button's tag, which is set on every bind, so a
                    // recycled header reports the group it now shows.
                    if (groupClickListener != null && v.getTag() != null) {
                        AllPatientMyGroupBean tagBean = (AllPatientMyGroupBean) v.getTag();
                        groupClickListener.onGroupClick(tagBean.getGroupId(), tagBean.getGroupName());
                    }
                }
            });
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Group data is bound only when the list has items; the indicators and arrow below are set
        // either way.
        if (mList != null && mList.size() > 0) {
            // The badge is only for the 扫码报到患者 group: a new count of 120 shows 99+, 5 shows 5, 0
            // hides it, and an expanded group hides it whatever the count.
            if ("扫码报到患者".equals(mList.get(groupPosition).getGroupName())) {
                int bdNewNumber = mList.get(groupPosition).getBdNewNumber();
                if (bdNewNumber > 0) {
                    if (bdNewNumber > 99) {
                        holder.numberView.setText("99+");
                    } else {
                        holder.numberView.setText(bdNewNumber + "");
                    }
                    holder.numberView.setVisibility(View.VISIBLE);
                } else {
                    holder.numberView.setVisibility(View.GONE);
                }
                if(isExpanded){
                    holder.numberView.setVisibility(View.GONE);
                }
            } else {
                holder.numberView.setVisibility(View.GONE);
            }

            // The title is the name plus the member count in full-width parentheses, e.g. a count
            // of 12 reads name（12）.
            holder.titleView.setText(mList.get(groupPosition).getGroupName() + "（" + mList.get(groupPosition).getGroupNumber() + "）");
            // System groups show their tag and hide the edit button; other groups show the button
            // instead.
            if (mList.get(groupPosition).isSysGroup()) {
                holder.sysGroupTagView.setVisibility(View.VISIBLE);
                holder.editLayout.setVisibility(View.GONE);
            } else {
                holder.sysGroupTagView.setVisibility(View.GONE);
                holder.editLayout.setVisibility(View.VISIBLE);
            }
            holder.editLayout.setTag(mList.get(groupPosition));
        }
        // The first header never shows the close indicator; every later header does.
        if (groupPosition == 0) {
            holder.closeIndicator.setVisibility(View.GONE);
        } else {
            holder.closeIndicator.setVisibility(View.VISIBLE);
        }
        // Expanded headers show the open indicator and a down arrow; collapsed ones show a right
        // arrow.
        if (isExpanded) {
            holder.openIndicator.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(R.drawable.ic_patient_home_arrow_down);
        } else {
            holder.openIndicator.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.ic_patient_home_arrow_right);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View contentView, ViewGroup parent) {

        // Child rows reuse GroupViewHolder but fill only the child fields, so the group fields
        // stay null in these holders.
        GroupViewHolder holder;
        if (contentView == null) {
            holder = new GroupViewHolder();
            contentView = mInflater.inflate(R.layout.adapter_my_group_item_layout_child, null);
            holder.nameView = contentView.findViewById(R.id.tv_name);
            holder.timeView = contentView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
            holder.remarkView = contentView.findViewById(R.id.adapter_my_group_child_tv_remark);
            holder.avatarView = contentView.findViewById(R.id.adapter_my_group_child_iv_head);
            holder.newPatientView = contentView.findViewById(R.id.rtvNewPatient);
            holder.sexIcon = contentView.findViewById(R.id.ivPatientSex);
            holder.recyclerView = contentView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
            holder.ageView = contentView.findViewById(R.id.rtvAge);
            holder.addressView = contentView.findViewById(R.id.tvAddressAndPhone);
            holder.reportSuccessView = contentView.findViewById(R.id.tvReportSuccess);
            contentView.setTag(holder);

        } else {
            holder = (GroupViewHolder) contentView.getTag();
        }
        // The child is cast to Patient without a check.
        Patient patientBean = (Patient) mList.get(groupPosition).getChildList().get(childPosition);
        holder.nameView.setText(patientBean.getName());
        // Gender 1 shows the male icon, 2 the female, anything else hides it.
        switch (patientBean.getGender()) {
            case "1":
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setImageResource(R.drawable.ic_patient_sex_man);
                break;
            case "2":
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setImageResource(R.drawable.ic_patient_sex_woman);
                break;
            default:
                holder.sexIcon.setVisibility(View.GONE);
                break;
        }

        if (TextUtils.isEmpty(patientBean.getAge())) {
            holder.ageView.setVisibility(View.GONE);
        } else {
            holder.ageView.setVisibility(View.VISIBLE);
            holder.ageView.setText(patientBean.getAge());
        }
        if (TextUtils.isEmpty(patientBean.getRemark_name())) {
            holder.remarkView.setVisibility(View.GONE);
        } else {
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.remarkView.setText("备注：" + patientBean.getRemark_name());
        }

        // Sources 0 and 6 change the prefix to 报到于 and, with check-in status 1, also show the
        // report badge.
        String nameStr = "添加于";
        holder.reportSuccessView.setVisibility(View.GONE);
        if ("0".equals(patientBean.getSource()) || "6".equals(patientBean.getSource())) {
            if ("1".equals(patientBean.getCheck_in_status())) {
                holder.reportSuccessView.setVisibility(View.VISIBLE);
            }
            nameStr = "报到于";
        }


        // Here the time line includes the time of day, formatted from created_at.
        holder.timeView.setText(nameStr + DateTimeUtils.formatDateTimeSecondSlash(patientBean.getCreated_at()));

        // Only in the 扫码报到患者 group does the new badge show, for patients added less than 168 hours
        // ago: 100 hours shows it, 168 or more hides it.
        if ("扫码报到患者".equals(mList.get(groupPosition).getGroupName())) {
            //获取添加时间与当前时间的时间差，显示new
            long hours = DateTimeUtils.hoursSinceTimestamp(patientBean.getCreated_at());
            //时间差是否达到1周（168小时）
            if (hours >= 168) {
                holder.newPatientView.setVisibility(View.GONE);
            } else {
                holder.newPatientView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.newPatientView.setVisibility(View.GONE);
        }

        // City and mobile are joined with two spaces; the line hides only when both are empty.
        String addressAndPhone = "";
        if (!TextUtils.isEmpty(patientBean.getCity())) {
            addressAndPhone = patientBean.getCity() + "  ";
        }
        if (!TextUtils.isEmpty(patientBean.getMobile())) {
            addressAndPhone = addressAndPhone + patientBean.getMobile();
        }

        if (TextUtils.isEmpty(addressAndPhone)) {
            holder.addressView.setVisibility(View.GONE);
        } else {
            holder.addressView.setText(addressAndPhone);
            holder.addressView.setVisibility(View.VISIBLE);
        }


        ImageLoaderDispatcher.load(context, ImageOptionPresets
                .eduCenterOptions()
                .url(patientBean.getAvatar())
                .into(holder.avatarView)
                .build());

        // A new tag adapter per bind keeps a recycled row from showing old tags; an empty tag
        // string leaves the list empty, and JSON that fails to parse gives an empty list.
        PatientTagAdapter tagAdapter = new PatientTagAdapter();
        holder.recyclerView.setAdapter(tagAdapter);
        String tag = patientBean.getTag();
        if (!TextUtils.isEmpty(tag)) {
            Gson gson = new Gson();
            try {
                List<PatientTagBean> tagList = gson.fromJson(tag, new TypeToken<List<PatientTagBean>>() {
                }.getType());
                tagAdapter.submitList(tagList);
            } catch (Exception e) {
                tagAdapter.submitList(new ArrayList<>());
            }
        }
        return contentView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so the list's child-click handling reaches them.
        return true;
    }

    public void setGroupClickListener(GroupClickListener listener) {
        // The listener field is read at click time, so it can be set after headers are built.
        this.groupClickListener = listener;
    }

    public interface GroupClickListener {
        void onGroupClick(String groupId, String groupName);
    }

    /**
     * Inner holder shared by both layouts; each field is filled only by the view method that
     * inflates the layout holding it.
     */
    class GroupViewHolder {
        TextView titleView;
        TextView numberView;
        ImageView imageView;
        TextView sysGroupTagView;
        View openIndicator;
        View closeIndicator;
        LinearLayout editLayout;
        //item子数据
        TextView nameView;
        TextView timeView;
        TextView remarkView;
        ImageView avatarView;
        TextView newPatientView;
        ImageView sexIcon;
        RecyclerView recyclerView;
        RTextView ageView;
        TextView addressView;
        TextView reportSuccessView;
    }
}
