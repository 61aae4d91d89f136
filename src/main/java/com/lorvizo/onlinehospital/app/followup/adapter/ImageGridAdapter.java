/*
 * Shows image paths as a read-only grid of square, rounded thumbnails. The delete icon and the
 * camera tile from the shared cell layout are hidden. A photo tap goes to the
 * DrugItemClickListener along with the group position and view type fixed at construction, so each
 * adapter instance stands for one group. getView inflates a new cell on each call and does not
 * reuse the recycled view.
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
import com.lorvizo.onlinehospital.utils.DrugItemClickListener;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> list;
    /**
     * Both values are set once in the constructor and reported unchanged with every photo tap from
     * this grid.
     */
    private int groupPosition, viewType;
    private DrugItemClickListener imageClickListener;

    public ImageGridAdapter(Context context, List<String> path, int groupPosition, int viewType, DrugItemClickListener itemClickListener)
    {
        this.mContext = context;
        this.list = path;
        this.groupPosition = groupPosition;
        this.viewType = viewType;
        this.imageClickListener = itemClickListener;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount()
    {
        // A null list counts as empty, so no cell is ever requested and list.get is never reached.
        return list == null ? 0 : list.size();
    }

    public Object getItem(int i)
    {
        return null;
    }

    public long getItemId(int i)
    {
        return 0;
    }

    public View getView(final int i, View view, final ViewGroup viewGroup)
    {
        ImageHolder holder = new ImageHolder();
        view = mInflater.inflate(R.layout.view_follow_info_img_layout, null);
        holder.cameraLayout = (LinearLayout) view.findViewById(R.id.view_follow_info_ll_camera);
        holder.photoView = (ImageView) view.findViewById(R.id.view_follow_info_iv_photo);
        holder.deleteView = (ImageView) view.findViewById(R.id.view_follow_info_iv_del);
        // The cell is a square one quarter of the parent width minus 20 px, so a 1080 px parent
        // gives 250 px cells.
        view.setLayoutParams(new AbsListView.LayoutParams(viewGroup.getWidth() / 4 - 20, viewGroup.getWidth() / 4 - 20));
        view.setTag(holder);
        if (!TextUtils.isEmpty(list.get(i))) {
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.emptyOptions().imageView(holder.photoView)
                    .rounded(true).cornerRadius(6).url(list.get(i)).build());//加载图片
        }
        // Both overlays are hidden in every cell, whatever the position or list size. The delete
        // listener below is empty.
        holder.deleteView.setVisibility(View.GONE);
        holder.cameraLayout.setVisibility(View.GONE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
            }
        });
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Passing the group, the cell index and the view type lets one listener locate the
                // tapped image across several grids.
                imageClickListener.onItemClick(v, groupPosition, i, viewType);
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
