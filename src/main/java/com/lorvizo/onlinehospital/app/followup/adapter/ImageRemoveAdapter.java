/*
 * Lays out editable image paths as square grid cells with rounded thumbnails. Every cell before
 * the last offers a delete icon, and the final cell becomes the camera tile. Each getView call
 * inflates a new cell, sizes it from the parent width and loads the image if the path is
 * non-empty. It then sends delete taps to the ItemClickListener with the tag 2, which separates
 * them from the tag-1 taps of the other delete grid.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class ImageRemoveAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> list;
    private ItemClickListener clickListener;

    public ImageRemoveAdapter(Context context, List<String> paths, ItemClickListener itemClickListener)
    {
        this.mContext = context;
        this.list = paths;
        this.clickListener = itemClickListener;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount()
    {
        // The paths list must be non-null. The last entry counts as a cell even though it is shown
        // as the camera tile.
        return list.size();
    }

    public Object getItem(int i)
    {
        // With no item object and a fixed id of 0, the position given to the listener is the only
        // key to a cell.
        return null;
    }

    public long getItemId(int i)
    {
        return 0;
    }

    public View getView(final int i, View view, final ViewGroup viewGroup)
    {
        ImageHolder holder = new ImageHolder();
        // The convertView passed in is discarded and a new cell is inflated on each call.
        view = mInflater.inflate(R.layout.view_follow_info_img_layout, null);
        holder.cameraLayout = (LinearLayout) view.findViewById(R.id.view_follow_info_ll_camera);
        holder.photoView = (ImageView) view.findViewById(R.id.view_follow_info_iv_photo);
        holder.deleteView = (ImageView) view.findViewById(R.id.view_follow_info_iv_del);
        // The side length is parentWidth / 4 - 20. An 800 px parent gives 200 - 20 = 180 px square
        // cells.
        view.setLayoutParams(new AbsListView.LayoutParams(viewGroup.getWidth() / 4 - 20, viewGroup.getWidth() / 4 - 20));
        view.setTag(holder);
        if (!TextUtils.isEmpty(list.get(i))) {
            //加载图片
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.emptyOptions().imageView(holder.photoView)
                    .rounded(true).cornerRadius(6).url(list.get(i)).build());
        }

        // With two paths, position 0 gets the delete icon and position 1 gets the camera tile. A
        // single path shows only the camera tile, so it can never be deleted from here.
        if (list.size() > 1) {
            if (list.size() - 1 != i) {
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.cameraLayout.setVisibility(View.GONE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
                holder.cameraLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteView.setVisibility(View.GONE);
            holder.cameraLayout.setVisibility(View.VISIBLE);
        }
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The tag 2 marks delete taps as coming from this adapter when the listener is
                // shared with one that reports 1.
                clickListener.onItemClick(v, i, 2);
            }
        });
        return view;
    }

    class ImageHolder
    {
        ImageView photoView, deleteView;
        LinearLayout cameraLayout;
    }
}
