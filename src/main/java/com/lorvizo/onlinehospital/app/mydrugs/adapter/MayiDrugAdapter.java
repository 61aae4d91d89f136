/*
 * Lists drugs from MedicinesBean items: stock, title, specification, company and a catalogue tag,
 * plus an action button per row. The button's label and style depend on whether the drug is
 * already added to the prescription and whether stock is zero. A tap on the button is passed to
 * the ItemClickListener with the row position and a code derived from the bean's addType. That
 * code is kept in the shared selectedAddType field, which both binding and the click handler
 * write.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class MayiDrugAdapter extends BaseAdapter {
    private Context mContext;
    private List<MedicinesBean> mList;
    private LayoutInflater mInflater;
    private ItemClickListener listener;
    /**
     * The code sent with a button tap: 2 when addType is 0 (not added) and 3 when addType is 1
     * (added). It is one field shared by all rows, so the click handler sets it again from the
     * clicked bean before reporting it.
     */
    private int selectedAddType;

    public MayiDrugAdapter(Context context, List<MedicinesBean> lists, ItemClickListener listener) {
        this.mContext = context;
        this.mList = lists;
        this.listener = listener;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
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
        MayiDrugViewHolder holder = null;
        if (convertView == null) {
            holder = new MayiDrugViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_mayi_drugs_list_item_layout, null);

            holder.stockTv = convertView.findViewById(R.id.mayi_tv_stock);
            holder.titleTv = convertView.findViewById(R.id.mayi_tv_title);
            holder.specsTv = convertView.findViewById(R.id.mayi_tv_specs);
            holder.companyTv = convertView.findViewById(R.id.mayi_tv_company);
            holder.addRecipeTv = convertView.findViewById(R.id.mayi_tv_add_recipe);
            holder.tagTv = convertView.findViewById(R.id.mayi_tv_tag);
            convertView.setTag(holder);
        } else {
            holder = (MayiDrugViewHolder) convertView.getTag();
        }

        if (mList != null && mList.size() > position) {
            final MedicinesBean bean = mList.get(position);
            // A quantity of 12 shows "库存：剩余12件".
            holder.stockTv.setText("库存：剩余" + bean.getQuantity() + "件");
            // With a name, the title reads "item_name(name)". For example, "阿莫西林(阿莫仙)". Without a
            // name, only the item name is set.
            if (!TextUtils.isEmpty(bean.getName())) {
                holder.titleTv.setText(bean.getItem_name() + "(" + bean.getName() + ")");
            } else {
                holder.titleTv.setText(bean.getItem_name());
            }
            holder.specsTv.setText(bean.getSpecification());
            holder.companyTv.setText(bean.getBusiness_name());
            // The catalogue tag is set visible or gone on every bind, so recycled rows stay in
            // step with their bean.
            if (bean.isCatalogue_listed()) {
                holder.tagTv.setVisibility(View.VISIBLE);
            } else {
                holder.tagTv.setVisibility(View.GONE);
            }
            // When quantity equals the string "0", the button reads 提醒补货 (remind to restock) in
            // grey whether or not the drug was added. Otherwise it reads 加入处方笺 (add to
            // prescription) or 已添加 (added), both in blue. An addType other than 0 or 1 leaves the
            // button text and style as the recycled view last had them.
            if (bean.getAddType() == 0) {//0 没添加
                selectedAddType = 2;
                if ("0".equals(bean.getQuantity())) {
                    holder.addRecipeTv.setText("提醒补货");
                    holder.addRecipeTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
                    holder.addRecipeTv.setBackgroundResource(R.drawable.shape_text_circle_999999_bg);
                } else {
                    holder.addRecipeTv.setText("加入处方笺");
                    holder.addRecipeTv.setTextColor(mContext.getResources().getColor(R.color.color_0078fd));
                    holder.addRecipeTv.setBackgroundResource(R.drawable.shape_text_circle_0078fd_bg);
                }
            } else if (1 == bean.getAddType()) {//1已添加
                selectedAddType = 3;
                if ("0".equals(bean.getQuantity())) {
                    holder.addRecipeTv.setText("提醒补货");
                    holder.addRecipeTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
                    holder.addRecipeTv.setBackgroundResource(R.drawable.shape_text_circle_999999_bg);
                } else {
                    holder.addRecipeTv.setText("已添加");
                    holder.addRecipeTv.setTextColor(mContext.getResources().getColor(R.color.color_0078fd));
                    holder.addRecipeTv.setBackgroundResource(R.drawable.shape_text_circle_0078fd_bg);
                }
            }
            // The handler captures this row's bean and position. It rereads addType at tap time,
            // so a bean changed after binding still reports its current code.
            holder.addRecipeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getAddType() == 0) {
                        selectedAddType = 2;
                    } else if (1 == bean.getAddType()) {
                        selectedAddType = 3;
                    }
                    listener.onItemClick(v, position, selectedAddType);
                }
            });
        }
        return convertView;
    }

    class MayiDrugViewHolder {
        private TextView stockTv;
        private TextView titleTv;
        private TextView specsTv;
        private TextView companyTv;
        private TextView addRecipeTv;
        private TextView tagTv;
    }
}
