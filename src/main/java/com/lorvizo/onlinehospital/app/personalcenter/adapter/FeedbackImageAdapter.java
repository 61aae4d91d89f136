/*
 * Supplies up to four image slots for feedback photos. Each slot shows a hint text until its entry
 * holds a URL; then the hint is hidden and the image is loaded. Every slot except the one at the
 * list's last index gets a delete button. A click on it reports the slot position and 0 to the
 * ItemClickListener. The list belongs to the caller and is read on every getCount and getView.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;

public class FeedbackImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared with the caller. Its size drives the cap of four and the delete-button rule.
     */
    private ArrayList<String> list;
    private ItemClickListener itemClickListener;
    private LayoutInflater mInflater;

    public FeedbackImageAdapter(Context mContext, ArrayList<String> list, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.itemClickListener = itemClickListener;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Caps the count at four: seven entries show positions 0 to 3 only.
        if (list.size() <= 4) {
            return list.size();
        } else {
            return 4;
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
        // Each call inflates a new row and a new holder. Hint visibility and delete visibility are
        // therefore decided fresh for every position.
        FeedbackImageViewHolder holder = new FeedbackImageViewHolder();
        View convertView = mInflater.inflate(R.layout.view_feedback_layout, null);
        holder.imageView = convertView.findViewById(R.id.view_feedback_img_iv);
        holder.deleteButton = convertView.findViewById(R.id.view_feedback_img_delete_01);
        holder.hintView = convertView.findViewById(R.id.view_feedback_tv01);
        // 缓存一个Holder
        convertView.setTag(holder);
        // 获得图片
        if (!TextUtils.isEmpty(list.get(position))) {
            // The hint is hidden only when a URL is present. A null or empty entry keeps it
            // visible and loads no image.
            holder.hintView.setVisibility(View.GONE);
            ImageLoaderDispatcher.load(mContext,
                    ImageOptionPresets.eduCenterOptions()
                            .url(list.get(position))
                            .imageView(holder.imageView)
                            .build());
        }
        // Example: with three entries, positions 0 and 1 show delete and position 2 hides it. A
        // list of one hides delete.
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
                // position was captured at bind time, so the listener gets the index this slot was
                // drawn for.
                itemClickListener.onItemClick(v, position, 0);
            }
        });
        return convertView;
    }

    class FeedbackImageViewHolder {
        RoundRectImageView imageView;
        ImageView deleteButton;
        TextView hintView;
    }
}
