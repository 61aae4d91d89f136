/*
 * Shows the user's past feedback as read-only rows: the question with the prefix 我： and the
 * service reply with the prefix 客服：. A status of "0" shows the pending text 待处理 in place of the
 * reply. There is no click handling and no setter, so the list reference from the constructor is
 * the only one used.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.MyFeedBackBean;

import java.util.List;

/**
 * Description: 我的反馈列表
 */

public class MyFeedBackAdapter extends BaseAdapter {

    private List<MyFeedBackBean> mList;
    private LayoutInflater mInflater;

    public MyFeedBackAdapter(Context mContext, List<MyFeedBackBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Reads the list size directly, so the list passed to the constructor must be non-null.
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
        MyFeedBackHolder holder;
        // Inflates and caches the two text views only when no recycled row is available.
        if (convertView == null) {
            holder = new MyFeedBackHolder();
            convertView = mInflater.inflate(R.layout.adapter_my_feedback_item_layout, null);
            holder.questionText = (TextView) convertView.findViewById(R.id.adapter_my_feedback_tv_question);
            holder.replyText = (TextView) convertView.findViewById(R.id.adapter_my_feedback_tv_reply);
            convertView.setTag(holder);
        } else {
            holder = (MyFeedBackHolder) convertView.getTag();
        }

        // A null list or an out-of-range position returns the row without binding.
        if (null == mList || mList.size() <= position) {
            return convertView;
        }

        MyFeedBackBean bean = mList.get(position);
        // Status is compared as a string. Status "0" gives 客服：待处理, while status "1" with
        // result_content "OK" gives 客服：OK.
        if (bean.getStatus().equals("0")) {
            holder.replyText.setText("客服：待处理");
        } else {
            holder.replyText.setText("客服：" + bean.getResult_content());
        }

        holder.questionText.setText("我：" + bean.getContent());

        return convertView;
    }

    class MyFeedBackHolder {
        TextView questionText;
        TextView replyText;
    }
}
