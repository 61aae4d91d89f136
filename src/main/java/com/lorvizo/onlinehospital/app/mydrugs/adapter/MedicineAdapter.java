/*
 * Shows a list of prescribed medicines, one row per MedicinesBean, with name, quantity and a usage
 * line built from several bean fields. The list can be replaced through setData and an edit mode
 * toggled through setEditable, and both redraw every row. In edit mode each row shows delete and
 * alter actions. Their clicks go to the supplied OnItemLongClickListener with the row position and
 * an action code.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener;

import java.util.List;

/**
 * 开药列表适配器
 */
public class MedicineAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Held as passed, not copied. getCount and getView read it directly, so the caller's changes
     * to this list appear on the next redraw.
     */
    private List<MedicinesBean> medicines;//药品集合

    private OnItemLongClickListener listener;

    /**
     * Replaces the rows with the given list and redraws them.
     */
    public void setData(List<MedicinesBean> medicines) {
        this.medicines = medicines;
        notifyDataSetChanged();
    }

    /**
     * Read by getView for every row, so toggling it switches the operation area of all rows at
     * once.
     */
    private boolean editable = false;//是否为编辑状态


    public MedicineAdapter(Context context, List<MedicinesBean> medicines, OnItemLongClickListener listener) {
        this.context = context;
        this.medicines = medicines;
        this.listener = listener;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return medicines.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Row views are inflated and looked up only for a new row. A recycled row reuses the
        // ViewHolder stored as its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_prescribe_drug_item_layout, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.adapter_prescribe_drug_tv_title);
            holder.numView = (TextView) convertView.findViewById(R.id.adapter_prescribe_drug_tv_num);
            holder.useView = (TextView) convertView.findViewById(R.id.adapter_prescribe_drug_tv_use);

            holder.operationLayout = (LinearLayout) convertView.findViewById(R.id.adapter_prescribe_drug_ll_operation);
            holder.deleteView = (TextView) convertView.findViewById(R.id.adapter_prescribe_drug_tv_delete);
            holder.alterView = (TextView) convertView.findViewById(R.id.adapter_prescribe_drug_tv_alter);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set on every bind, not only on inflation, because a recycled row may still
        // carry the other edit state.
        if (editable) {
            holder.operationLayout.setVisibility(View.VISIBLE);
        } else {
            holder.operationLayout.setVisibility(View.GONE);
        }

        // Quantity is shown as "x" plus the number, so 3 gives "x3". The usage line below joins
        // frequency, dosage with its unit, days and method. For example, frequency "每日三次", dosage
        // 2, unit "片", days "7天" and form "口服" give "用法用量：每日三次,每次2片,7天口服".
        MedicinesBean medicine = medicines.get(position);
        holder.nameView.setText(medicine.getName());
        holder.numView.setText("x" + medicine.getNumber());

        //用法用量：频次,每次剂量单位,用药天数用药方法
        holder.useView.setText("用法用量：" + medicine.getMedicine_freq_name() + ",每次"
                + medicine.getDosage() + medicine.getDosage_unit() + "," + medicine.getDrug_time() + medicine.getDrug_form());

        // Listeners are reattached on every bind so the captured position is the row this view now
        // shows. Delete reports action code 1 and alter below reports 2, both through
        // onItemLongClick even though they are plain clicks.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onItemLongClick(v, position, 1);
                }
            }
        });
        holder.alterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(v, position, 2);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView nameView;//药品名称
        TextView numView;//数量
        TextView useView;//用法用量

        LinearLayout operationLayout;//操作项
        TextView deleteView;
        TextView alterView;
    }
}
