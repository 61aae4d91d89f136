/*
 * Shows KeshiBean names in a list where one row's text is coloured as selected. setData swaps the
 * whole list and setSelectedPosition moves the highlight. Each is followed by
 * notifyDataSetChanged, so getView rebinds the visible rows from the current list and index.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean;

import java.util.List;

public class KeshiRightAdapter extends BaseAdapter {
    private View view;

    private Context context;

    private List<KeshiBean> list;

    private KeshiRightAdapter.RightViewHolder holder;

    /**
     * Starts at 0 and is kept unchanged when setData replaces the list, so the same index is
     * highlighted in the new list.
     */
    private int selectedPosition = 0;

    public KeshiRightAdapter(Context context, List<KeshiBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * The given list is stored by reference; getCount, getItem and getView read it directly.
     */
    public void setData(List<KeshiBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        View view;
        if (convertView == null) {
            view = View.inflate(context, R.layout.popu_drop_city_rightlist_item, null);
            holder = new RightViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (RightViewHolder) view.getTag();
        }

        holder.nameTv.setText(list.get(i).getName());

        // Only the text colour depends on selection. Both branches set it, so a reused row drops
        // an earlier highlight.
        if (selectedPosition == i) {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_3880e7));
        } else {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        return view;
    }

    private static class RightViewHolder {
        TextView nameTv;

        public RightViewHolder(View view) {

            nameTv = (TextView) view.findViewById(R.id.bottom_city_rightlist_item_tv);
        }
    }
}
