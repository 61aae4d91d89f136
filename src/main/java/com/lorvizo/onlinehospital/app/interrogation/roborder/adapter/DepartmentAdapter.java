/*
 * Shows a list of department entries as rows in an Android list, with each row displaying the
 * department's name. getView reuses recycled rows through a holder stored in the row's tag, so
 * child views are looked up only when a row is first inflated. The row count comes straight from
 * the list passed to the constructor, which the adapter keeps by reference.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.roborder.bean.DepartmentBean;

import java.util.List;

@Deprecated
public class DepartmentAdapter extends BaseAdapter {
    private List<DepartmentBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public DepartmentAdapter(Context ctx, List<DepartmentBean> list) {
        mList = list;
        mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is stored as the tag; otherwise the holder saved there earlier is read back.
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.view_ask_history_dialog_item_layout, null);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.view_ask_history_tv_content);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.view_ask_history_iv_arrow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        // A position past the end of the list skips the text update, so the row keeps whatever
        // text it already had.
        if (mList != null && mList.size() > position) {
            DepartmentBean object = mList.get(position);
            viewHolder.contentText.setText(object.getName());
        }
        return convertView;
    }

    class ViewHolder2 {
        TextView contentText;
        ImageView imageView;
    }
}
