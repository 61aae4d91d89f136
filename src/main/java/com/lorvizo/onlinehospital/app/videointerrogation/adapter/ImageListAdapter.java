/*
 * Shows a list of image URL strings as rows, each holding one BorderImageView. getView inflates
 * the row layout only when no recycled view is given, keeping the image view in a holder stored as
 * the view's tag, then has the image loader fetch the URL at that position into it with a preset
 * option set.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> mList;

    public ImageListAdapter(Context context, List<String> mlist) {
        this.mList = mlist;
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
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageHolder holder = null;
        // A null convertView means no row can be reused, so the layout is inflated and its image
        // view is looked up once; later calls get the holder back from the tag instead.
        if (convertView == null) {
            holder = new ImageHolder();
            convertView = mInflater.inflate(R.layout.adapter_item_image_layout, null);
            holder.image = convertView.findViewById(R.id.adapter_item_image);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        if (mList != null && mList.size() > i) {
            ImageLoaderDispatcher.load(parent.getContext(), ImageOptionPresets.drugsMiddleOptions().url(mList.get(i)).into(holder.image).build());
        }
        return convertView;
    }

    class ImageHolder {
        BorderImageView image;
    }
}
