/*
 * Backs the picker's single ListView with one level of AddressBean rows, each showing name plus
 * suffix, and marks the chosen row with a check image and disabled text. The picker keeps one
 * adapter per level, swaps them on the list, writes the chosen index through setSelectedPosition
 * and then calls notifyDataSetChanged to redraw the rows.
 */
package com.lorvizo.onlinehospital.addresspicker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.addresspicker.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    Context context;
    List<AddressBean> addresses;
    /**
     * Index into addresses of the chosen row; -1 means nothing chosen yet, which both getView and
     * the picker test for.
     */
    private int selectedPosition = -1;  // 已选中项位置

    @Override
    public Object getItem(int position) {
        return getAddress(position);
    }

    public AddressAdapter(Context contexts, List<AddressBean> addresses) {
        context = contexts;
        this.addresses = addresses;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    // 设置选定项索引
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    // 返回列表数量
    @Override
    public int getCount() {
        return addresses.size();
    }

    public AddressBean getAddress(int position) {
        return addresses.get(position);
    }

    // 返回地址的id
    @Override
    public long getItemId(int position) {
        // Ids are held as strings, so a non-numeric id throws NumberFormatException here.
        return Long.parseLong(addresses.get(position).getId());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 holder;
        if (view == null) {
            // A row is inflated only when there is no view to reuse; the holder caches both child
            // views in the row's tag, so recycled rows skip findViewById.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pop_jdcitypicker_item, viewGroup, false);
            holder = new ViewHolder2();
            holder.nameView = view.findViewById(R.id.name);
            holder.selectImg = view.findViewById(R.id.selectImg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) view.getTag();
        }
        AddressBean address = getAddress(i);
        holder.nameView.setText(address.getName() + address.getSuffix());

        // 设置已选项显示
        boolean isSelected = selectedPosition != -1 && addresses.get(selectedPosition).getName().equals(address.getName());
        // A row counts as selected when its name equals the chosen row's name, so rows sharing
        // that name are all marked; a selected row gets disabled text and a visible check image.
        holder.nameView.setEnabled(!isSelected);
        holder.selectImg.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        return view;
    }

    class ViewHolder2 {
        TextView nameView;
        ImageView selectImg;
    }
}
