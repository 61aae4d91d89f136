/*
 * Shows a list of image paths as square grid cells and loads each non-empty path into a rounded
 * thumbnail. Every cell except the last shows a delete icon, and the last cell shows the camera
 * tile instead. getView builds a fresh cell and holder for each position and sizes the cell from
 * the parent width. It then sets which icon is visible and sends delete taps to the shared
 * ItemClickListener with the tag 1.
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

public class ImageDeleteAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> list;
    private ItemClickListener clickListener;

    public ImageDeleteAdapter(Context context, List<String> paths, ItemClickListener itemClickListener)
    {
        this.mContext = context;
        this.list = paths;
        this.clickListener = itemClickListener;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount()
    {
        // The paths list must be non-null. The count includes the last entry, which is drawn as
        // the camera cell.
        return list.size();
    }

    public Object getItem(int i)
    {
        // getItem returns null and getItemId returns 0, so callers can identify a cell only by the
        // position passed to the listener.
        return null;
    }

    public long getItemId(int i)
    {
        return 0;
    }

    public View getView(final int i, View view, final ViewGroup viewGroup)
    {
        ImageHolder holder = new ImageHolder();
        // A new cell is inflated on every call and the recycled view is ignored, so the holder
        // tagged below is never read back here.
        view = mInflater.inflate(R.layout.view_follow_info_img_layout, null);
        holder.cameraLayout = (LinearLayout) view.findViewById(R.id.view_follow_info_ll_camera);
        holder.photoView = (ImageView) view.findViewById(R.id.view_follow_info_iv_photo);
        holder.deleteView = (ImageView) view.findViewById(R.id.view_follow_info_iv_del);
        // Each cell is a square one quarter of the parent width minus 20 px. For example, a 1080
        // px parent gives 270 - 20 = 250 px per side.
        view.setLayoutParams(new AbsListView.LayoutParams(viewGroup.getWidth() / 4 - 20, viewGroup.getWidth() / 4 - 20));
        view.setTag(holder);
        if (!TextUtils.isEmpty(list.get(i))) {
            //加载图片
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.emptyOptions().imageView(holder.photoView)
                    .rounded(true).cornerRadius(6).url(list.get(i)).build());
        }

        // With three paths, positions 0 and 1 show the delete icon and position 2 shows the camera
        // tile. With one path, only the camera tile appears.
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
                // The tag 1 lets a listener shared with other adapters tell these delete taps
                // apart from the ones tagged 2.
                clickListener.onItemClick(v, i, 1);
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
