/*
 * Fills a list widget with KeshiBean names and marks one row as selected. getView inflates or
 * reuses a row, caches its three child views in a LeftViewHolder kept in the view tag, and styles
 * the row by comparing its position with selectedPosition. Callers move the highlight through
 * setSelectedPosition, which redraws the visible rows.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean;

import java.util.List;

public class KeshiLeftAdapter extends BaseAdapter {

    private Context context;

    private List<KeshiBean> list;

    private KeshiLeftAdapter.LeftViewHolder holder;

    /**
     * Index of the highlighted row. It starts at 0, so the first entry is selected before any
     * call, and it is not checked against the list size.
     */
    private int selectedPosition = 0;

    public KeshiLeftAdapter(Context context, List<KeshiBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged makes the widget call getView again, so the old row loses its highlight
     * and the new one gains it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
        // A null convertView means there is no row to recycle, so the layout is inflated and the
        // holder is stored as the tag; later reuse then skips the findViewById calls.
        if (convertView == null) {
            view = View.inflate(context, R.layout.popu_drop_city_leftlist_item, null);
            holder = new LeftViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (LeftViewHolder) view.getTag();
        }

        holder.nameTv.setText(list.get(i).getName());

        // Both branches set the text colour, background and indicator, because a recycled row may
        // still carry the selected styling of another position.
        if (selectedPosition == i) {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_3880e7));
            holder.containerLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
            holder.indicatorView.setVisibility(View.VISIBLE);
        } else {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.containerLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f4f4f4));
            holder.indicatorView.setVisibility(View.GONE);
        }

        return view;
    }

    private static class LeftViewHolder {
        TextView nameTv;
        View indicatorView;
        LinearLayout containerLayout;

        public LeftViewHolder(View view) {

            nameTv = (TextView) view.findViewById(R.id.bottom_city_leftlist_item_tv);
            indicatorView = view.findViewById(R.id.bottom_city_leftlist_item_iv);
            containerLayout = (LinearLayout) view.findViewById(R.id.bottom_city_leftlist_item_ll);
        }
    }
}
