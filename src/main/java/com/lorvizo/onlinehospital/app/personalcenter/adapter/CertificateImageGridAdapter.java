/*
 * Backs a grid of certificate images from a list of URLs. Each cell reuses or inflates an
 * image-item binding and asks ImageLoaderDispatcher to load the URL at that position with
 * eduCenterOptions. setImages only forwards to setData, which swaps the list and tells the grid to
 * redraw. A null list shows no cells.
 */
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
 * describe : 认证资料图片展示适配器（执业证、资格证、职称证）
 */
public class CertificateImageGridAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference and replaced wholesale by setData, so it is not final.
     */
    private List<String> images;

    public CertificateImageGridAdapter(Context mContext, List<String> images) {
        this.mContext = mContext;
        this.images = images;
    }

    public void setData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setImages(List<String> images) {
        setData(images);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        // Assumes a non-null list and a position below getCount.
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an image when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is bound instead of inflated again, which requires convertView to come
        // from this same layout.
        AdapterDetailImageItemLayoutBinding binding = convertView == null
                ? AdapterDetailImageItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : AdapterDetailImageItemLayoutBinding.bind(convertView);
        // The load runs on every call, including for recycled cells, so a reused cell gets the
        // image for its new position rather than keeping the old one.
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterOptions()
                .url(images.get(position))
                .imageView(binding.image)
                .build());
        return binding.getRoot();
    }
}
