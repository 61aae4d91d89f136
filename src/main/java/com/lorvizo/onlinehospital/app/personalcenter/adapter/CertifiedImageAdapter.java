/*
 * Supplies up to three image slots to a list or grid, loading the URL string at each position into
 * a rounded image view. getView inflates the item layout and loads a non-empty URL. It shows a
 * delete button on every slot except the one at the list's last index. Tapping a delete button
 * reports that slot's position to the ItemClickListener, with 0 as the third argument. The caller
 * keeps the list, and edits to it appear only after the adapter is told the data changed.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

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

/**
 * describe : 实名认证和执业认证界面图片适配器
 */
public class CertifiedImageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied. Its size drives both the three-slot cap in getCount and the
     * delete-button rule in getView.
     */
    private ArrayList<String> list;
    private ItemClickListener itemClickListener;
    private LayoutInflater mInflater;

    public CertifiedImageAdapter(Context mContext, ArrayList<String> list, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.itemClickListener = itemClickListener;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Example: a list of five strings yields 3, so entries from index 3 onward are never
        // drawn.
        if (list.size() <= 3) {
            return list.size();
        } else {
            return 3;
        }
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
    public View getView(final int position, View view, ViewGroup parent) {
        CertifiedImageViewHolder holder = new CertifiedImageViewHolder();
        View convertView = mInflater.inflate(R.layout.view_realname_certified_practice_img_layout, null);
        holder.imageView = convertView.findViewById(R.id.view_realname_certified_practice_img_iv);
        holder.secondImageView = convertView.findViewById(R.id.view_realname_certified_practice_img_iv01);
        holder.deleteButton = convertView.findViewById(R.id.view_realname_certified_practice_img_delete_01);
        // 缓存一个Holder
        convertView.setTag(holder);
        // A null or empty string skips loading, so that slot's image view stays as it was
        // inflated.
        if (!TextUtils.isEmpty(list.get(position))) {
            ImageLoaderDispatcher.load(mContext,
                    ImageOptionPresets.eduCenterOptions()
                            .url(list.get(position))
                            .imageView(holder.secondImageView)
                            .build());
        }
        // Example: with three entries, positions 0 and 1 show delete and position 2 hides it. With
        // four entries, the last index is 3, which the cap never draws, so all three shown slots
        // get delete. A single entry never shows delete.
        if (list.size() > 1) {
            if (list.size() - 1 != position) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when this view was built, so the
                // listener gets the index this slot had at bind time.
                itemClickListener.onItemClick(v, position, 0);
            }
        });
        return convertView;
    }

    class CertifiedImageViewHolder {
        RoundRectImageView imageView;
        RoundRectImageView secondImageView;
        ImageView deleteButton;
    }
}
