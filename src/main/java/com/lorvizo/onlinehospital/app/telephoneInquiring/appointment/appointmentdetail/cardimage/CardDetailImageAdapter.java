/*
 * Shows a list of image URLs as ImageViews on a card detail screen, one row per string. getCount
 * takes its size from the URL list. getView inflates a new row or reuses an old one, caching the
 * row's ImageView in an ImageHolder tag. It then hands the URL at that position to
 * ImageLoaderDispatcher with a preset option set.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.appointmentdetail.cardimage;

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

public class CardDetailImageAdapter extends BaseAdapter {
    private List<String> mList;
    private Context mContext;

    private LayoutInflater mInflater;

    public CardDetailImageAdapter(Context context, List<String> list){
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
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

        ImageHolder holder;
        View v;
        // A null convertView means there is no row to recycle. So a row is inflated and its holder
        // is stored as the tag, which lets later reuse skip findViewById.
        if (convertView == null) {
            holder = new ImageHolder();
            v = mInflater.inflate(R.layout.adapter_card_detail_image_layout, null);
            holder.imageView = v.findViewById(R.id.adapter_card_detail_image);
            v.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
            v = convertView;
        }

        // The load runs on every call, reused rows included, so a recycled ImageView is pointed at
        // this position's URL. With a null list, getCount reports zero rows.
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleOptions().url(mList.get(position))
                .into(holder.imageView)
                .build());

        return v;
    }


    class ImageHolder {
        ImageView imageView;
    }
}
