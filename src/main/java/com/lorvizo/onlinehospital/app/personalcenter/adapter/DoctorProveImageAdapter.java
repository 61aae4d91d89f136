/*
 * Supplies up to four image slots for proof photos. A slot with a non-empty URL hides its camera
 * placeholder and loads the image into the rounded view. An empty entry leaves the placeholder
 * showing. A delete button appears on every slot except the list's last index. Clicking it passes
 * the slot position and 0 to the ItemClickListener. The list is shared with the caller, who must
 * refresh the adapter after editing it.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;

/**
 * describe : 医生执业资格认证界面图片适配器
 */
public class DoctorProveImageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference. Its size sets both the four-slot cap and which slot hides delete.
     */
    private ArrayList<String> list;
    private ItemClickListener itemClickListener;
    private LayoutInflater mInflater;

    public DoctorProveImageAdapter(Context mContext, ArrayList<String> list, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.itemClickListener = itemClickListener;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Example: six entries are counted as 4, so positions 0 to 3 are drawn and the rest are
        // not.
        if (list.size() <= 4) {
            return list.size();
        } else {
            return 4;
        }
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
    public View getView(final int position, View view, ViewGroup parent) {
        DoctorProveViewHolder holder = new DoctorProveViewHolder();
        View convertView = mInflater.inflate(R.layout.view_doctor_prove_img_layout, null);
        holder.imageView = convertView.findViewById(R.id.view_realname_certified_practice_img_iv);
        holder.cameraLayout = convertView.findViewById(R.id.view_doctor_prove_ll_camera);
        holder.deleteButton = convertView.findViewById(R.id.view_realname_certified_practice_img_delete_01);
        // 缓存一个Holder
        convertView.setTag(holder);
        // A null or empty string leaves the camera layout visible and loads nothing, so that slot
        // stays a placeholder.
        if (!TextUtils.isEmpty(list.get(position))) {
            holder.cameraLayout.setVisibility(View.GONE);
            ImageLoaderDispatcher.load(mContext,
                    ImageOptionPresets.eduCenterOptions()
                            .url(list.get(position))
                            .imageView(holder.imageView)
                            .build());
        }
        // Example: with two entries, position 0 shows delete and position 1 hides it. With five
        // entries, the last index 4 is past the cap, so all four drawn slots show delete.
        if (list.size() > 1) {
            if (list.size() - 1 != position) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index captured when this view was built, with 0 as the third
                // argument.
                itemClickListener.onItemClick(v, position, 0);
            }
        });
        return convertView;
    }

    class DoctorProveViewHolder {
        RoundRectImageView imageView;
        LinearLayout cameraLayout;
        ImageView deleteButton;
    }
}
