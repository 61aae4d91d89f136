/*
 * Fills a list of question records, one row per AskRecordBean, showing a shared head image, the
 * record's creation time, the question's name and a summary of its case description. getView
 * reuses row views through a ViewHolder2 kept in the view tag, then rebinds every field from mList
 * at the given position. The constructor keeps the caller's list by reference and there is no
 * setter, so the caller changes rows by editing that list and notifying the adapter.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.AskRecordBean;
import com.lorvizo.onlinehospital.app.patient.util.ChatMessageFormatter;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * 提问记录适配器
 */
public class AskRecordAdapter extends BaseAdapter {

    private List<AskRecordBean> mList;
    private LayoutInflater mInflater;
    /**
     * The same image URL is loaded into every row's head view; it is set once at construction.
     */
    private String headImageUrl;

    public AskRecordAdapter(Context context, List<AskRecordBean> mList, String headImageUrl) {
        this.mList = mList;
        this.headImageUrl = headImageUrl;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count comes straight from the held list, so the list must be non-null.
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
        ViewHolder2 holder2 = null;
        // On first use a row's layout is inflated and its child views are cached in the tag; a
        // recycled row reuses that holder, so findViewById runs only once per view.
        if (convertView == null) {
            holder2 = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.adapter_ask_record_item_layout, null);
            holder2.ivHead = convertView.findViewById(R.id.adapter_ask_record_item_iv_head);
            holder2.tvName = convertView.findViewById(R.id.adapter_ask_record_item_tv_name);
            holder2.tvTime = convertView.findViewById(R.id.adapter_ask_record_item_tv_time);
            holder2.tvDescription = convertView.findViewById(R.id.adapter_ask_record_item_tv_description);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        // Positions handed in by the list view stay below getCount, so a non-empty check is enough
        // before reading mList.get(position).
        if (mList != null && mList.size() > 0) {
            ImageLoaderDispatcher.load(parent.getContext(),
                    ImageOptionPresets.patientHeadOptions()
                            .url(headImageUrl)
                            .into(holder2.ivHead)
                            .build());

            // created_at is parsed with Long.valueOf, so it must be a decimal numeric string; a
            // non-numeric or null value throws NumberFormatException before the name and
            // description are set.
            holder2.tvTime.setText(DateTimeUtils.formatDateSlash(Long.valueOf(mList.get(position).getCreated_at())));

            // Each branch writes both name and description, using empty strings where data is
            // missing, so a recycled row never keeps text from the record it showed before.
            if (mList.get(position).getQuestion_info() != null) {
                if (!TextUtils.isEmpty(mList.get(position).getQuestion_info().getName())) {
                    holder2.tvName.setText(mList.get(position).getQuestion_info().getName());
                } else {
                    holder2.tvName.setText("");
                }

                String description = mList.get(position).getQuestion_info().getCase_description();
                if (!TextUtils.isEmpty(description)) {
                    // Only non-empty descriptions go through
                    // ChatMessageFormatter.getMessageSummary; empty or null ones skip it and clear
                    // the field.
                    holder2.tvDescription.setText(ChatMessageFormatter.getMessageSummary(description));
                } else {
                    holder2.tvDescription.setText("");
                }
            } else {
                holder2.tvName.setText("");
                holder2.tvDescription.setText("");
            }
        }

        return convertView;
    }

    /**
     * Holds the four child views of one row so rebinding skips the view lookups.
     */
    class ViewHolder2 {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvDescription;
    }
}
