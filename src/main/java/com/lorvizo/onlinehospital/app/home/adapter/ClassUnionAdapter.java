/*
 * Adapts a list of category alliances for an AdapterView, inflating one row per alliance that
 * shows its long image, its name and an introduction line. getView reuses convertView through a
 * view holder stored in the row's tag, so the id lookups happen once per inflated row and each
 * later bind only rewrites the content.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.ClassUnionBean;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 描述:       首页-分类联盟 列表item
 */
public class ClassUnionAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied; this class adds no method that refreshes the view, so changes
     * to the list show only after the host notifies the adapter.
     */
    private List<ClassUnionBean> mList;
    private LayoutInflater mInflater;

    public ClassUnionAdapter(Context context, List<ClassUnionBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassUnionViewHolder holder = null;
        if(convertView==null) {
            holder = new ClassUnionViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_class_union_list_item_layout,null);
            holder.iconImage = (NiceImageView) convertView.findViewById(R.id.iv_class_union_img);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_class_union_title);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_class_union_content);

            convertView.setTag(holder);
        }else {
            holder = (ClassUnionViewHolder) convertView.getTag();
        }

        // Because of this bounds check, a recycled row keeps its previous content when the
        // position is past the end of the list.
        if(mList!=null && mList.size()>position) {
            ClassUnionBean item = mList.get(position);
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.patientHeadOptions()
                    .url(item.getLong_image())
                    .target(holder.iconImage)
                    .build());

            holder.titleText.setText(item.getAlliance_name());
            // The introduction is prefixed with the label 介绍：; by string concatenation, a null
            // introduction shows as that label followed by null.
            holder.contentText.setText("介绍："+item.getIntroduction());
        }

        return convertView;
    }

    class ClassUnionViewHolder {
        NiceImageView iconImage;
        TextView titleText;
        TextView contentText;
    }
}
