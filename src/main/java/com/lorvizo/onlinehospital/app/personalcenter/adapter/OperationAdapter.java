/*
 * Supplies a list of OperationBean items to a list-style view, showing each item's name in one
 * TextView. getView either inflates a new row or reuses a recycled one, caching the TextView in a
 * ViewHolder tag so the lookup runs only when a row is first built.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.OperationBean;

import java.util.List;

public class OperationAdapter extends BaseAdapter {

    private List<OperationBean> operations;

    public OperationAdapter(List<OperationBean> operations) {
        this.operations = operations;
    }


    @Override
    public int getCount() {
      // A null list yields zero rows instead of failing.
      if (operations != null) {
          return operations.size();
      }

      return 0;
    }

    @Override
    public Object getItem(int position) {
        return this.operations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_layout, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.item_operation_layout_tv);
            convertView.setTag(holder);
        } else {
            // A recycled row was built by the branch above, so its tag is always a ViewHolder.
            holder = (ViewHolder) convertView.getTag();

        }

        holder.nameView.setText(operations.get(position).getName());

        return convertView;
    }

    static class ViewHolder {

        TextView nameView;
    }
}
