/*
 * Backs a list view of NewsListBean messages, showing title, content, a relative time from
 * create_at and a red dot for unread items. getView reuses convertView through a ViewHolder2
 * stored as the view's tag, so findViewById runs only when a row is first inflated. getItem and
 * getItemId return null and 0 for every position.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.NewsListBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

import java.util.List;

public class NewsListAdapter extends BaseAdapter{
   
    private List<NewsListBean> mList;
    private LayoutInflater mInflater;

    
    public NewsListAdapter(Context ctx,List<NewsListBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // mList must be non-null here, although getView checks it for null.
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
        
        ViewHolder2 holder=null;
        if(null==convertView) {
            
            holder=new ViewHolder2();
            convertView=mInflater.inflate(R.layout.adapter_news_list_item_layout,null);
            holder.title=(TextView) convertView.findViewById(R.id.adapter_news_list_item_tv_title);
            holder.time=(TextView) convertView.findViewById(R.id.adapter_news_list_item_tv_time);
            holder.content=(TextView) convertView.findViewById(R.id.adapter_news_list_item_tv_content);
            holder.redDot=(TextView) convertView.findViewById(R.id.adapter_news_list_item_tv_red);
            
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder2) convertView.getTag();
        }
        
        // Skips binding when the position is past the list; a recycled row then keeps its previous
        // texts.
        if(null!=mList&&mList.size()>position) {
            
            NewsListBean bean = mList.get(position);
            holder.title.setText(bean.getTitle());
            holder.content.setText(bean.getContent());
            holder.time.setText(DateTimeUtils.formatRelativeDate(bean.getCreate_at()));

            //is_read 1已读 0未读
            if(1==bean.getIs_read()) {
                // An is_read other than 1 or 0 leaves the dot's visibility as it was on the
                // recycled row.
                holder.redDot.setVisibility(View.GONE);
            }else if(0==bean.getIs_read()) {
                holder.redDot.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
    
    /**
     * Caches the four TextViews of one row so rebinding avoids repeated lookups.
     */
    class ViewHolder2{
        TextView title;
        TextView time;
        TextView content;
        TextView redDot;
    }

}
