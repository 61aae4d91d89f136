/*
 * Supplies the rows of an adapter-backed selection list of TypeStateBean items, each row showing a
 * title and an arrow. The item whose selected flag is 1 shows the arrow and the highlight text
 * color. Other items hide the arrow and use the normal text color. Rows are recycled through
 * convertView, with the view holder stored as the view's tag.
 */
package com.lorvizo.onlinehospital.app.interrogation.history.adapter;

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

public class TypeStateAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Given at construction and read on every call. getCount dereferences it, so it has to be
     * non-null.
     */
    private List<TypeStateBean> mList;

    public TypeStateAdapter(Context context,List<TypeStateBean> mList) {
        this.mList = mList;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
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
        TypeStateViewHolder holder;
        if (convertView == null){
            holder = new TypeStateViewHolder();
            // With a null parent, layout parameters from the item layout's root are not resolved
            // against the list.
            convertView = mInflater.inflate(R.layout.view_ask_history_dialog_item_layout,null);
            holder.titleText = convertView.findViewById(R.id.view_ask_history_tv_content);
            holder.imageView = convertView.findViewById(R.id.view_ask_history_iv_arrow);
            // The holder rides on the view's tag, so a reused convertView skips the findViewById
            // lookups.
            convertView.setTag(holder);
        }else {
            holder = (TypeStateViewHolder) convertView.getTag();
        }

        if (mList != null && mList.size() > position){
            TypeStateBean typeStateBean = mList.get(position);
            holder.titleText.setText(typeStateBean.getTitle());
            // Selection is an int flag, and only the value 1 counts as selected.
            if (1 == typeStateBean.getSelected()){
                holder.imageView.setVisibility(View.VISIBLE);
                holder.titleText.setTextColor(mContext.getResources().getColor(R.color.color_3880e7));
            }else {
                holder.imageView.setVisibility(View.GONE);
                holder.titleText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        }
        return convertView;
    }


    class TypeStateViewHolder {
        TextView titleText ;
        ImageView imageView ;
    }

}
