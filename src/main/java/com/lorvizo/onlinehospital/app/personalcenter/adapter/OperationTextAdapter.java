/*
 * Lists OperationBean names and marks the selected row only by text colour: blue for selected,
 * dark grey for the rest. setList swaps the whole list and setSelectedPosition moves the mark, and
 * both redraw every row. selectedPosition starts at 0. Rows are recycled through a holder kept as
 * the view tag.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.OperationBean;

import java.util.List;

/**
 * 左側listView的適配器
 *
 */
public class OperationTextAdapter extends BaseAdapter {
    private int selectedPosition;
    private List<OperationBean> mList;
    private Context context;

    public OperationTextAdapter(Context context, List<OperationBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Replacing the list does not reset selectedPosition, so the same index stays marked in the
     * new list.
     */
    public void setList(List<OperationBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * An index outside the current list marks no row.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, from the constructor or from setList, shows no rows.
        if (mList != null)
            return mList.size();
        else return 0;

    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change when setList reorders or replaces entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OperationTextViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_operation_layout,
                            null);
            holder = new OperationTextViewHolder();
            holder.nameView = convertView
                    .findViewById(R.id.bottom_city_leftlist_item_tv);

            convertView.setTag(holder);
        } else {
            holder = (OperationTextViewHolder) convertView.getTag();
        }
        // The name is read from whichever list setList last installed.
        holder.nameView.setText(mList.get(position).getName());

        // Both colours are set explicitly, so a recycled row drops the colour of the row it showed
        // before.
        if (selectedPosition == position) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_1E6FFF));

        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_222222));

        }

        return convertView;
    }

    static class OperationTextViewHolder {
        TextView nameView;

    }
}
