/*
 * Lists OperationBean names and highlights one selected row. The selected row gets a white
 * background, a visible indicator and 18 sp bold text. The others get a grey background, a hidden
 * indicator and 15 sp normal text. setSelectedPosition stores the index and redraws every row.
 * selectedPosition starts at 0, so the first row is highlighted before any call.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.OperationBean;

import java.util.List;

public class OperationListAdapter extends BaseAdapter {
    /**
     * An index into mList. A value outside 0 to size - 1 matches no row, so nothing is
     * highlighted.
     */
    private int selectedPosition;
    private List<OperationBean> mList;
    private Context context;

    public OperationListAdapter(Context context, List<OperationBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Redraws all rows, so the old highlight is cleared and the new one applied in a single pass.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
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
        // The position serves as the id, so ids follow list order rather than the beans.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OperationListViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_operation_layout,
                            null);
            holder = new OperationListViewHolder();
            holder.nameView = convertView
                    .findViewById(R.id.bottom_city_leftlist_item_tv);
            holder.indicatorView = convertView
                    .findViewById(R.id.bottom_city_leftlist_item_iv);
            holder.rootLayout = convertView.findViewById(R.id.bottom_city_leftlist_item_ll);

            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the holder stored as the tag, so the three views are looked up
            // only when a row is inflated.
            holder = (OperationListViewHolder) convertView.getTag();
        }
        holder.nameView.setText(mList.get(position).getName());

        // Background, indicator, text size and typeface are set in both branches, so a recycled
        // row never keeps the styling of the row it showed before.
        if (selectedPosition == position) {
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f4f4f4));
            holder.indicatorView.setVisibility(View.GONE);
            holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        return convertView;
    }

    static class OperationListViewHolder {
        TextView nameView;
        LinearLayout rootLayout;
        View indicatorView;
    }
}
