/*
 * Builds a fixed twelve-key numeric keypad. Positions 0 to 8 show the digits 1 to 9. Position 9 is
 * a blank cell, position 10 shows 0, and position 11 shows only the delete icon. Each call
 * inflates a new view using the application context, and every branch sets the visibility of both
 * the digit text and the delete icon.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;

/**
 * 用于自定义键盘
 */
public class NumberKeypadAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // The key count is fixed at twelve and does not depend on any data.
        return 12;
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
    public View getView(int position, View convertView, ViewGroup container) {
        LayoutInflater mInflater = LayoutInflater.from(MSApplication.mContext);
        // Passing false gives the view the container's layout params without attaching it, leaving
        // the adding to the grid.
        convertView = mInflater.inflate(R.layout.myinputviewlist_item, container,false);
        TextView mInputTv = convertView.findViewById(R.id.myInputPwdListItem_tv);
        // The blank key hides both the digit and the delete icon, so the cell is empty.
        if (position == 9) {
            mInputTv.setVisibility(View.GONE);
            convertView.findViewById(R.id.myInputPwdListItem_delete).setVisibility(View.GONE);
        } else if (position == 10) {
            convertView.findViewById(R.id.myInputPwdListItem_delete).setVisibility(View.GONE);
            mInputTv.setVisibility(View.VISIBLE);
            mInputTv.setText("0");
        } else if (position == 11) {
            convertView.findViewById(R.id.myInputPwdListItem_delete).setVisibility(View.VISIBLE);
            mInputTv.setVisibility(View.GONE);
        } else {
            // Example: position 4 shows "5". Each digit key is its position plus one.
            mInputTv.setText((position + 1) + "");
            convertView.findViewById(R.id.myInputPwdListItem_delete).setVisibility(View.GONE);
            mInputTv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
