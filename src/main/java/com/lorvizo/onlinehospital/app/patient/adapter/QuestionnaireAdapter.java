/*
 * Lists questionnaires with a title and creation date, reusing row views through a ViewHolder2
 * stored in the view tag. setData replaces the list reference and redraws; the list must stay
 * non-null because getCount reads its size.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.QuestionnaireBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

import java.util.List;

/**
 * 问卷适配器
 */
public class QuestionnaireAdapter extends BaseAdapter {

    private List<QuestionnaireBean> mList;
    private LayoutInflater mInflater;

    public QuestionnaireAdapter(Context context, List<QuestionnaireBean> mList) {
        this.mList = mList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public void setData(List<QuestionnaireBean> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and a fixed id of 0; getView reads row data from mList by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        // A new row is inflated and its two text views cached in the tag; a recycled row reuses
        // them.
        if (convertView == null) {
            holder2 = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.adapter_my_questionnaire_item_layout, null);
            holder2.tvTitle = convertView.findViewById(R.id.adapter_my_questionnaire_item_tv_title);
            holder2.tvDate = convertView.findViewById(R.id.adapter_my_questionnaire_item_tv_date);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        // Positions past the list's end are returned without rebinding.
        if (mList != null && mList.size() > position) {
            QuestionnaireBean bean = mList.get(position);
            holder2.tvTitle.setText(bean.getTitle());
            // The created_at value goes to DateTimeUtils.formatDateDash exactly as the bean
            // returns it, with no parsing step here.
            holder2.tvDate.setText(DateTimeUtils.formatDateDash(bean.getCreated_at()));

        }

        return convertView;
    }

    class ViewHolder2 {
        TextView tvTitle;
        TextView tvDate;
    }
}
