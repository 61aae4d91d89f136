package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvizo.onlinehospital.databinding.AdapterDetailImageItemLayoutBinding;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * describe : 认证未通过原因图片适配器
 */
public class FailureImageAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> images;

    public FailureImageAdapter(Context mContext, List<String> images) {
        this.mContext = mContext;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterDetailImageItemLayoutBinding binding = convertView == null
                ? AdapterDetailImageItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : AdapterDetailImageItemLayoutBinding.bind(convertView);
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterOptions()
                .url(images.get(position))
                .imageView(binding.image)
                .build());
        return binding.getRoot();
    }
}
