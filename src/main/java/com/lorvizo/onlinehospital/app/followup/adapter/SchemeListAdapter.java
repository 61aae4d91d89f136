/*
 * Shows follow-up schemes as a list of names whose text colour marks the selected one. getView
 * reuses a recycled row when one is given, finding its TextView through a TitleHolder stored as
 * the row's tag. It then colours and fills the row from the bean at that position.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.bean.FollowSchemeBean;

import java.util.List;

public class SchemeListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<FollowSchemeBean> mList;
    private Context mContext;

    public SchemeListAdapter(Context mContext, List<FollowSchemeBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The list must be non-null here, even though getView checks it for null.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows have no item object and an id of 0, so callers read the scheme from their own list
        // by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TitleHolder holder;
        // A new row is inflated only when nothing is recycled. Otherwise the holder saved in the
        // tag gives the TextView without another lookup.
        if (convertView == null) {
            holder = new TitleHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_scheme_list_item_layout, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.adapter_scheme_list_item_tv_title);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        // Out-of-range positions leave the recycled row's old text and colour unchanged.
        if (mList != null && mList.size() > position) {
            // A selected value of 0 gives the 333333 colour and 1 gives 0078fd. Any other value
            // keeps whatever colour the reused row last had.
            if (mList.get(position).getSelected() == 0) {//未选中
                holder.titleView.setTextColor(mContext.getResources().getColor(R.color
                        .color_333333));
            } else if (1 == mList.get(position).getSelected()) {//选中
                holder.titleView.setTextColor(mContext.getResources().getColor(R.color
                        .color_0078fd));
            }
            holder.titleView.setText("" + mList.get(position).getScheme_name());
        }
        return convertView;

    }

    class TitleHolder {
        TextView titleView;
    }
}
