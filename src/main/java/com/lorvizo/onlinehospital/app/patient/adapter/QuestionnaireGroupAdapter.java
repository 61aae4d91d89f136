/*
 * Lists patient groups for sending a questionnaire; each row shows the group name, its member
 * count followed by 人, and a check icon. The icon reflects each group's selectType, and taps go to
 * the ItemClickListener with a code that tells the icon apart from the rest of the row. The caller
 * changes selectType and then calls setData or notifyDataSetChanged to redraw. Row views are
 * recycled through a ViewHolder2 kept in the view tag.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupName;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class QuestionnaireGroupAdapter extends BaseAdapter {

    private List<PatientGroupName> mList;
    private LayoutInflater mInflater;
    private ItemClickListener clickListener;

    public QuestionnaireGroupAdapter(Context context, List<PatientGroupName> mList, ItemClickListener clickListener) {
        this.mList = mList;
        this.clickListener = clickListener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Keeps the given list by reference and redraws; the list must be non-null for getCount.
     */
    public void setData(List<PatientGroupName> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // No item is exposed; getView reads groups from mList by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        if (convertView == null) {
            holder2 = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.adapter_questionnaire_group_item_layout, null);
            holder2.llContent = convertView.findViewById(R.id.adapter_questionnaire_group_item_ll_content);
            holder2.tvTitle = convertView.findViewById(R.id.adapter_questionnaire_group_item_tv_title);
            holder2.tvNum = convertView.findViewById(R.id.adapter_questionnaire_group_item_tv_num);
            holder2.ivSelect = convertView.findViewById(R.id.adapter_questionnaire_group_item_iv_select);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        // Positions past the list's end are returned without binding.
        if (mList != null && mList.size() > position) {
            PatientGroupName patientGroupName = mList.get(position);
            holder2.tvTitle.setText(patientGroupName.getGroup_name());
            // For example, a group_number of 8 shows "8人".
            holder2.tvNum.setText(patientGroupName.getGroup_number() + "人");

            // selectType 0 shows the unchecked icon; any other value, not only 1, shows the
            // checked one.
            if (patientGroupName.getSelectType() == 0) {
                holder2.ivSelect.setImageResource(R.drawable.ic_register_agree_normal);
            } else {
                holder2.ivSelect.setImageResource(R.drawable.ic_register_agree_press);
            }

            // Icon taps report code 0 and content taps report code 1 with the same position, so
            // one listener handles both.
            holder2.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, position, 0);
                }
            });

            // Both listeners are replaced on every bind with the final position, so a recycled row
            // reports the row it now shows.
            holder2.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, position, 1);
                }
            });
        }

        return convertView;
    }

    class ViewHolder2 {
        LinearLayout llContent;
        TextView tvTitle;
        TextView tvNum;
        ImageView ivSelect;
    }
}
