/*
 * Feeds hospital names from a list supplied by the caller into a list view, one text row per
 * entry. The adapter keeps the caller's list rather than a copy, so changes to that list appear
 * after notifyDataSetChanged. Row views are reused through a holder stored in each view's tag.
 */
package com.lorvizo.onlinehospital.app.reservationplus.plussetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;

import java.util.List;

public class HospitalListAdapter extends BaseAdapter{

    /**
     * This is the caller's list, not a copy. getCount reads its size directly, so the list must
     * not be null.
     */
    private List<VisitHospitalListBean> hospitals;
    private LayoutInflater inflater;

    public HospitalListAdapter(Context context, List<VisitHospitalListBean> data){
        hospitals = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return hospitals.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row inflates the layout and caches its TextView in the tag; a reused row takes the
        // holder back from the tag instead of looking the view up again.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_hospital_list_item_layout, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.adapter_hospital_list_item_tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with "" turns a null hospital name into the text "null" rather than
        // failing.
        viewHolder.nameText.setText("" + hospitals.get(i).getHospital_name());
        return convertView;
    }

    /**
     * Holds the name view of one row so rebinding that row needs no view lookup.
     */
    class ViewHolder {
        TextView nameText;
    }
}
