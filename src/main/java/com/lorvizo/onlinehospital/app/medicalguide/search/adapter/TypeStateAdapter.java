/*
 * Feeds TypeStateBean entries to a selectable list as a BaseAdapter, in the same way
 * GuideAuthorAdapter does for author beans and using the same row layout and view ids. getView
 * reuses recycled rows through a ViewHolder2 tag, sets the title on every bind, and shows the
 * marker image and highlight colour only when the bean's selected value is 1. The adapter only
 * reads the beans, so marking a different row means changing their selected values before the list
 * is redrawn.
 */
package com.lorvizo.onlinehospital.app.medicalguide.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.history.bean.TypeStateBean;

import java.util.List;

/**
 * 此适配器为自定义的弹跳框提供数据
 *
 */
public class TypeStateAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference from the constructor and read directly by getCount, so it must be
     * non-null.
     */
    private List<TypeStateBean> mList;//数据源

    private LayoutInflater mInflater;  //设置Item的布局

    public TypeStateAdapter(Context context, List<TypeStateBean> list){
        this.mList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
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
        ViewHolder2 holder = null;
        View view = convertView;
        if(view == null){
            //通过LayoutInflater实例化布局
            holder = new ViewHolder2();
            view = mInflater.inflate(R.layout.view_sort_type_dialog_item_layout,null);
            holder.titleText = (TextView)view.findViewById(R.id.view_sort_type_tv_content);
            holder.imageView = (ImageView)view.findViewById(R.id.view_sort_type_iv_arrow);
            view.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // A position past the end returns the row untouched, still showing its previous content.
        if (mList == null || mList.size() <= position){
            return view;
        }
        TypeStateBean item = mList.get(position);
        // 每个title都要设置，不然会错乱
        holder.titleText.setText(item.getTitle());
        // Both branches set visibility and colour because recycled rows keep earlier state; any
        // value but 1 is treated as unselected.
        if(1 == item.getSelected()){
            holder.imageView.setVisibility(View.VISIBLE);
            holder.titleText.setTextColor(mContext.getResources()
                    .getColor(R.color.color_3880e7));
        }else {
            holder.imageView.setVisibility(View.GONE);
            holder.titleText.setTextColor(mContext.getResources()
                    .getColor(R.color.color_333333));
        }
        return view;
    }
    class ViewHolder2{
        TextView titleText;// 类型标题
        ImageView imageView;// 右侧的选择标志
    }
}
