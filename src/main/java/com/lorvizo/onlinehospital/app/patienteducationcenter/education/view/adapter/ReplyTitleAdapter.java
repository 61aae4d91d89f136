/*
 * Shows ReplyListBean rows as a title, a recommend icon and a record button, reusing row views
 * through a holder. setData swaps the list and triggers a rebind. Each row's record button reports
 * taps to the OnAudioItemClickListener with the row position and action code 0.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ReplyListBean;

import java.util.List;

public class ReplyTitleAdapter extends BaseAdapter{
    private List<ReplyListBean> list;
    private Context mContext;
    private OnAudioItemClickListener itemClickListener;

    public ReplyTitleAdapter(Context context, List<ReplyListBean> list, OnAudioItemClickListener itemClickListener) {
        this.list = list;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the list reference rather than copying into it. It then notifies observers so that
     * visible rows are rebound from the new list.
     */
    public void setData(List<ReplyListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ReplyTitleViewHolder{
        public TextView titleTv;
        public ImageView recommendIv;
        public TextView recordTv;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ReplyTitleViewHolder viewHolder = null;
        View view = null;
        // Only new rows are inflated and have their views looked up; recycled rows reuse the
        // holder kept in their tag.
        if (convertView == null) {
            viewHolder = new ReplyTitleViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_reply_title_item_layout, null);
            viewHolder.titleTv = (TextView) view.findViewById(R.id.adapter_reply_title_tv_name);
            viewHolder.recommendIv = view.findViewById(R.id.adapter_reply_title_iv_recommend);
            viewHolder.recordTv = view.findViewById(R.id.adapter_reply_title_tv_record);
            view.setTag(viewHolder);
        }else{
            view = convertView;
            viewHolder = (ReplyTitleViewHolder) view.getTag();
        }
        if (null != list && list.size() > position){
            ReplyListBean bean = list.get(position);
            viewHolder.titleTv.setText(bean.getTitle());
            // The icon is shown only when is_recommend is exactly the string "1". Null, empty or
            // any other value hides it, which also clears a VISIBLE state left on a recycled row.
            if(!"1".equals(bean.getIs_recommend())){
                viewHolder.recommendIv.setVisibility(View.GONE);
            }else if("1".equals(bean.getIs_recommend())){
                viewHolder.recommendIv.setVisibility(View.VISIBLE);
            }
            // The listener is set on every bind so that the captured position matches the row
            // currently shown.
            viewHolder.recordTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position, 0);
                }
            });
        }
        return view;
    }
}
