/*
 * Lists patient groups for choosing mass-message recipients. Each row shows the group name, its
 * member count in brackets and a badge with the selected count. getView rebinds a recycled or
 * freshly inflated row from mList and wires the row's content area to the ItemClickListener given
 * at construction, passing the row position. setData swaps the whole list and triggers a redraw.
 * The adapter never changes selection counts itself, so the caller updates the PatientGroupName
 * objects and then calls setData or notifyDataSetChanged.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupName;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

/**
 * 群发消息分组适配器
 */
public class GroupSelectAdapter extends BaseAdapter {

    /**
     * Kept for resource lookups when choosing the badge background.
     */
    private Context context;
    private List<PatientGroupName> mList;
    private LayoutInflater mInflater;
    private ItemClickListener clickListener;

    public GroupSelectAdapter(Context context, List<PatientGroupName> mList, ItemClickListener clickListener) {
        this.context = context;
        this.mList = mList;
        this.clickListener = clickListener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Replaces the list reference and asks attached views to redraw. The new list must be non-null
     * because getCount reads its size.
     */
    public void setData(List<PatientGroupName> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        // A new row is inflated and its views cached in the tag; a recycled row reuses the cached
        // holder.
        if (convertView == null) {
            holder2 = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.adapter_mass_message_group_item_layout, null);
            holder2.rlContent = convertView.findViewById(R.id.adapter_mass_message_group_item_rl_content);
            holder2.tvTitle = convertView.findViewById(R.id.adapter_mass_message_group_item_tv_title);
            holder2.tvTitleNum = convertView.findViewById(R.id.adapter_mass_message_group_item_tv_titleNum);
            holder2.tvNum = convertView.findViewById(R.id.adapter_mass_message_group_item_tv_num);
            holder2.ivSelect = convertView.findViewById(R.id.adapter_mass_message_group_item_iv_select);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        // Positions past the list's end are returned without binding.
        if (mList != null && mList.size() > position) {
            final PatientGroupName patientGroupName = mList.get(position);
            holder2.tvTitle.setText(patientGroupName.getGroup_name());
            // The member count is placed in brackets after the name, e.g. group_number 12 shows "
            // (12)".
            holder2.tvTitleNum.setText(" (" + patientGroupName.getGroup_number() + ")");
            // selectCount is a string. A badge is drawn only when it is non-empty and parses to a
            // number above zero: "3" shows 3 on the circle background, while "0", "" or null show
            // nothing on a transparent background. A non-numeric string makes Integer.valueOf
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(patientGroupName.getSelectCount())
                    && Integer.valueOf(patientGroupName.getSelectCount()) > 0) {
                holder2.tvNum.setText(patientGroupName.getSelectCount());
                holder2.tvNum.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_ff3333));
            } else {
                holder2.tvNum.setText("");
                holder2.tvNum.setBackground(context.getResources().getDrawable(R.drawable.shape_transparency_bg));
            }

            // The listener is set again on every bind with the final position, so a recycled row
            // reports the position it now shows; the third argument is 0 here.
            holder2.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, position, 0);
                }
            });
        }

        return convertView;
    }

    class ViewHolder2 {
        RelativeLayout rlContent;
        TextView tvTitle;
        TextView tvTitleNum;
        TextView tvNum;
        ImageView ivSelect;
    }
}
