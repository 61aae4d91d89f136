/*
 * Fills a list of record-type choices from TypeStateBean items, showing each title and marking the
 * selected one. The adapter only reads each bean's selected flag, so changing the selection means
 * updating the beans and refreshing the list. Rows are recycled through a holder kept in the
 * view's tag.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.interrogation.history.bean.TypeStateBean;

import java.util.List;

public class DrugRecordTypeAdapter extends BaseAdapter {
    private List<TypeStateBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public DrugRecordTypeAdapter(Context context, List<TypeStateBean> data) {
        this.mList = data;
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
        RecordTypeViewHolder holder = null;
        if (convertView == null) {
            holder = new RecordTypeViewHolder();
            convertView = mInflater.inflate(R.layout.view_dialog_drugs_record_type_item_layout, null);
            holder.contentTv = convertView.findViewById(R.id.view_ask_history_tv_content);
            holder.contentLayout = convertView.findViewById(R.id.view_ask_history_rl_content);

            convertView.setTag(holder);
        } else {
            holder = (RecordTypeViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text colour, so a recycled row never keeps
        // another row's highlight. Only selected == 1 counts as selected, shown with background
        // color_fafafa and text color_3880e7. Any other value gives a white background and
        // color_333333 text.
        if (mList != null && mList.size() > position) {
            TypeStateBean bean = mList.get(position);
            holder.contentTv.setText(bean.getTitle());
            if (1 == (bean.getSelected())) {
                holder.contentLayout.setBackgroundResource(R.color.color_fafafa);
                holder.contentTv.setTextColor(mContext.getResources().getColor(R.color.color_3880e7));
            } else {
                holder.contentLayout.setBackgroundResource(R.color.color_ffffff);
                holder.contentTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        }
        return convertView;
    }

    class RecordTypeViewHolder {
        TextView contentTv;
        RelativeLayout contentLayout;
    }
}
