/*
 * Shows image URLs as rounded thumbnails, loading each through ImageLoaderDispatcher with the
 * education-center preset. Each thumbnail has a delete icon whose taps go to an ItemClickListener
 * with the cell position. Only the first three URLs are displayed, and visibility of the delete
 * icon depends on the full list size, not on the displayed count.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;

public class AppealImageAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> list;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public AppealImageAdapter(Context context, ArrayList<String> list, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.list = list;
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A list of 5 URLs yields 3 cells. A list of 2 yields 2 cells.
     */
    @Override
    public int getCount() {
        //最多显示三张图片
        if (list.size() <= 3) {
            return list.size();
        }
        return 3;
    }


    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * A fresh row view and holder are inflated on every call and the passed view is not reused, so
     * each cell gets its own listeners.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        AppealImageAdapter.AppealImageHolder holder = null;
        holder = new AppealImageAdapter.AppealImageHolder();
        view = mInflater.inflate(R.layout.view_appeal_img_layout, null);
        holder.imageView = (RoundRectImageView) view.findViewById(R.id.view_realname_certified_practice_img_iv);
        holder.placeholderView = (ImageView) view.findViewById(R.id.view_realname_certified_practice_img_iv01);
        holder.deleteIcon = view.findViewById(R.id.view_realname_certified_practice_img_delete_01);
        view.setTag(holder);
        // Empty URLs keep the placeholder visible and load nothing.
        if (!TextUtils.isEmpty(list.get(position))) {
            holder.placeholderView.setVisibility(View.GONE);
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterOptions()
                    .url(list.get(position))
                    .into(holder.imageView)
                    .build());
        }
        // The delete icon shows on each cell except the one at the list's last index, and never
        // when the list has a single item. With 3 URLs, cells 0 and 1 show it and cell 2 does not.
        // With 5 URLs, all three shown cells show it because index 4 is never displayed.
        if(list.size() > 1){
            if(list.size() - 1 != position){
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.GONE);
            }
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
        // Reports the cell position with 0 as the third argument. The listener is attached even
        // when the icon is hidden.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position, 0);
            }
        });
        return view;
    }

    class AppealImageHolder {
        RoundRectImageView imageView;
        ImageView placeholderView, deleteIcon;
    }

}
