/*
 * Grid adapter that loads each image URL in its list into a cell's ImageView, using the
 * drugsMiddleOptions preset of ImageLoaderDispatcher. A null list gives an empty grid. Cells are
 * recycled through a holder kept in the view tag, and the image load runs on every bind so a
 * reused cell shows its current URL.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvizo.onlinehospital.R;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class CardImageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mList;

    public CardImageAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Null counts as zero images, so a reservation without case images draws no cells.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0; URLs are only read inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder = null;
        // Inflates and tags a holder only for a new cell; recycled cells reuse theirs.
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_card_detail_image_layout, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.adapter_card_detail_image);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // Runs on every bind, not only on inflation, because a recycled cell would otherwise keep
        // the previous position's image.
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleOptions().url(mList.get(position))
                .imageView(holder.imageView).build());

        return convertView;
    }

    class ImageViewHolder {
        ImageView imageView;
    }
}
