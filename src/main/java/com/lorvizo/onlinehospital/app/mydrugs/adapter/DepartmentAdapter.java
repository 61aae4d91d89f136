/*
 * Fills a list of drug categories, one row per DrugsClassBean, each with an icon loaded from the
 * bean's image URL and the category name as its title. Rows are recycled through a
 * DepartmentViewHolder stored in the view's tag.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class DepartmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<DrugsClassBean> mList;
    private LayoutInflater mInflater;

    public DepartmentAdapter(Context context, List<DrugsClassBean> lists) {
        this.mContext = context;
        this.mList = lists;
        this.mInflater = LayoutInflater.from(context);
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
        DepartmentViewHolder holder = null;
        if (convertView == null) {
            holder = new DepartmentViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_department_item_layout, null);
            holder.iconIv = convertView.findViewById(R.id.adapter_department_item_iv_icon);
            holder.titleTv = convertView.findViewById(R.id.adapter_department_item_tv_title);
            convertView.setTag(holder);
        } else {
            holder = (DepartmentViewHolder) convertView.getTag();
        }

        // A position outside the list returns the row unchanged, with no image request and no new
        // title.
        if (mList == null || mList.size() <= position) {
            return convertView;
        }
        // The icon is loaded through the shared image loader with the eduCenterOptions preset; the
        // URL and target view are set on the preset's builder before build().
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterOptions()
                .url(mList.get(position).getImage_url())
                .into(holder.iconIv)
                .build());
        // An empty or null name is written as "" so a recycled row does not keep an earlier title.
        if (TextUtils.isEmpty(mList.get(position).getName())) {
            holder.titleTv.setText("");
        } else {
            holder.titleTv.setText(mList.get(position).getName());
        }
        return convertView;
    }

    class DepartmentViewHolder {
        private ImageView iconIv;
        private TextView titleTv;
    }
}
