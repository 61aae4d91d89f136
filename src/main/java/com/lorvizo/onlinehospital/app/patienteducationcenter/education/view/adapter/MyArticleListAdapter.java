/*
 * Lists the current user's articles in a ListView, showing each title and a review-state badge
 * chosen from the item's status string. Rows are recycled through a MyArticleHolder stored in each
 * view's tag. The adapter adds no click handling.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;

import java.util.List;

public class MyArticleListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference. getCount reads its size on every call.
     */
    private List<ArticleListBean> mList;

    public MyArticleListAdapter(Context context, List<ArticleListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyArticleHolder holder = null;
        // A row is inflated and its views cached only when there is nothing to recycle. Otherwise
        // the holder stored in the tag is reused.
        if (convertView == null) {
            holder = new MyArticleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_article_list_item, parent, false);
            holder.titleView = convertView.findViewById(R.id.article_list_item_tv_title);
            holder.statusView = convertView.findViewById(R.id.article_list_tv_name);
            holder.viewCountView = convertView.findViewById(R.id.article_list_tv_times);
            holder.bottomHintLayout = convertView.findViewById(R.id.ll_bottom_hint);
            convertView.setTag(holder);
        } else {
            holder = (MyArticleHolder) convertView.getTag();
        }
        // Positions past the list size return the row without binding.
        if (mList != null && mList.size() > position) {
            holder.titleView.setText(mList.get(position).getTitle());
            // Status "0" hides the hint layout. Statuses "1" and "2" each set their own label,
            // background and text color and show the hint layout. Any other status leaves the
            // row's views as the previous binding set them.
            switch (mList.get(position).getStatus()) { //审核状态（1：审核未通过，2：待审核）
                case "0":
                    holder.bottomHintLayout.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.statusView.setText("审核未通过");
                    holder.statusView.setBackgroundResource(R.drawable.bg_ffeeef_3);
                    holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.color_f93a4a));
                    holder.bottomHintLayout.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    holder.statusView.setText("待审核");
                    holder.statusView.setBackgroundResource(R.drawable.bg_fff0e7_3);
                    holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.color_fa6400));
                    holder.bottomHintLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

        return convertView;
    }

    static class MyArticleHolder {
        private TextView titleView, statusView, viewCountView;
        private LinearLayout bottomHintLayout;
    }

}
