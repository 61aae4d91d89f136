/*
 * Lists FeedBackBean entries as checkable rows, each showing the bean's content and an icon for
 * its isChecked value (0 unchecked, 1 checked). The adapter never changes isChecked itself. A tap
 * on a row asks the ItemClickListener for the opposite state, passing 1 when the bean is at 0 and
 * 0 when it is at 1. The icon therefore changes only after the caller updates the bean and the
 * list is drawn again. Rows are recycled through a holder kept in the view tag.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.FeedBackBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

/**
 * Description: 反馈问题列表
 */

public class FeedBackAdapter extends BaseAdapter {
    private List<FeedBackBean> mList;
    /**
     * Gets the requested new check state as the third argument of onItemClick.
     */
    private ItemClickListener checkListener;
    private LayoutInflater mInflater;

    public FeedBackAdapter(Context mContext, List<FeedBackBean> list, ItemClickListener checkListener) {
        mList = list;
        this.checkListener = checkListener;
        mInflater = LayoutInflater.from(mContext);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        FeedBackHolder holder;
        // Inflates and caches the three child views only when no recycled row is passed in.
        if (convertView == null) {
            holder = new FeedBackHolder();
            convertView = mInflater.inflate(R.layout.adapter_feedback_list_item_layout, null);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.adapter_feedback_list_item_ll_content);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.adapter_feedback_list_item_iv_checked);
            holder.titleText = (TextView) convertView.findViewById(R.id.adapter_feedback_list_item_tv_title);
            convertView.setTag(holder);
        } else {
            holder = (FeedBackHolder) convertView.getTag();
        }

        // Binding happens only for a non-null list and a position inside it.
        if (null != mList && mList.size() > position) {
            FeedBackBean bean = mList.get(position);
            // Only 0 and 1 set an icon. Any other value leaves the icon as it was.
            if (bean.getIsChecked() == 0) {
                holder.checkIcon.setImageResource(R.drawable.ic_register_agree_normal);
            } else if (bean.getIsChecked() == 1) {
                holder.checkIcon.setImageResource(R.drawable.ic_register_agree_press);
            }

            holder.titleText.setText(bean.getContent());
        }

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read at tap time, not bind time, so the toggle is worked out from
                // its current state. For example, a bean at 0 sends (v, position, 1), a bean at 1
                // sends (v, position, 0), and any other value sends nothing.
                if (mList.get(position).getIsChecked() == 0) {
                    checkListener.onItemClick(v, position, 1);
                } else if (mList.get(position).getIsChecked() == 1) {
                    checkListener.onItemClick(v, position, 0);
                }
            }
        });

        return convertView;
    }

    class FeedBackHolder {
        LinearLayout contentLayout;
        ImageView checkIcon;
        TextView titleText;
    }
}
