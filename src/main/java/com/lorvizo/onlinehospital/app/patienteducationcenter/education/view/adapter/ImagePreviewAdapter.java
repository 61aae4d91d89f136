/*
 * Shows up to three image URLs as rounded thumbnails, loading each through ImageLoaderDispatcher
 * with the education-center preset. It uses the same cell layout as the appeal image adapter but
 * adds no delete handling or click listeners.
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
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class ImagePreviewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;
    private LayoutInflater mInflater;

    public ImagePreviewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A list of 4 URLs reports 3 cells. Shorter lists report their own size.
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
     * Inflates the shared appeal image layout fresh on each call, without reusing the passed view.
     * The layout's delete icon is left as the layout defines it.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ImagePreviewHolder holder = null;
        holder = new ImagePreviewHolder();
        view = mInflater.inflate(R.layout.view_appeal_img_layout, null);
        holder.imageView = (RoundRectImageView) view.findViewById(R.id.view_realname_certified_practice_img_iv);
        holder.placeholderView = (ImageView) view.findViewById(R.id.view_realname_certified_practice_img_iv01);
        view.setTag(holder);
        // Empty entries keep the placeholder visible and load nothing.
        if (!TextUtils.isEmpty(list.get(position))) {
            holder.placeholderView.setVisibility(View.GONE);
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterOptions()
                    .url(list.get(position))
                    .into(holder.imageView)
                    .build());
        }
        return view;
    }

    class ImagePreviewHolder {
        RoundRectImageView imageView;
        ImageView placeholderView;
    }
}
