/*
 * Supplies the rows of a selectable list of GuideAuthorBean entries through Android's BaseAdapter.
 * Each row shows the bean's title and, when its selected value is 1, shows a marker image and uses
 * the highlight text colour. getView inflates the row layout only when no recycled view is passed
 * in, and stores the two child views in a ViewHolder2 tag so that later binds skip findViewById.
 * Selection is read from the beans on every bind, so changing which row is marked means updating
 * the beans before the list redraws.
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
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;

import java.util.List;

public class GuideAuthorAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by the reference passed to the constructor, so later changes to that list show up on
     * the next redraw; getCount reads its size directly, so it must be non-null.
     */
    private List<GuideAuthorBean> mList;//数据源

    private LayoutInflater mInflater;  //设置Item的布局

    public GuideAuthorAdapter(Context context, List<GuideAuthorBean> list){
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
            // Recycled views always carry the holder tagged when they were first inflated.
            holder = (ViewHolder2) convertView.getTag();
        }
        // A position past the end returns the view unchanged, still showing whatever it last
        // displayed.
        if (mList == null || mList.size() <= position){
            return view;
        }
        GuideAuthorBean item = mList.get(position);
        String title = item.getTitle();
        // 每个title都要设置，不然会错乱
        holder.titleText.setText(title);

        // Both branches set visibility and colour because a recycled row keeps its previous state;
        // any value other than 1 counts as unselected.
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
