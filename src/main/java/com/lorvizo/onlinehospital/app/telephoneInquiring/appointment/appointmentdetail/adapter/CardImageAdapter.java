/*
 * Supplies image cells for a list-style widget from a list of image path or URL strings. The
 * constructor captures the strings and a shared image loader, and getCount reports how many
 * strings there are. getView recycles or inflates a cell, then asks the loader to display the
 * string at that position using a fixed display-options preset.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.appointmentdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CardImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> data;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;

    public CardImageAdapter(Context mcontext, List<String> pathlist) {
        this.context = mcontext;
        this.data = pathlist;
        this.imageLoader = ImageLoaderProvider.getImageLoader();
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no cell is ever requested.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The holder caches the looked-up ImageView in the view's tag, so a recycled view skips
        // findViewById; a fresh view is inflated and tagged before first use.
        ImageHolder holder;
        if (null == view) {
            holder = new ImageHolder();
            view = inflater.inflate(R.layout.adapter_card_detail_image_layout, null);
            holder.image = view.findViewById(R.id.adapter_card_detail_image);
            view.setTag(holder);
        } else {
            holder = (ImageHolder) view.getTag();
        }
        imageLoader.displayImage(data.get(i), holder.image, ImageUtils.drugsMiddleOptions());
        return view;
    }

    class ImageHolder {
        ImageView image;
    }
}
