/*
 * Lists the user's own inquiry templates by title only and reports taps on the title to the
 * supplied ItemClickListener. onCreateViewHolder inflates the row, InquiryTableViewHolder caches
 * the single title view, and onBindViewHolder sets the text and click handler for each position
 * from the caller's list.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

/**
 * 问诊模板页面 我的问诊表适配器
 */
public class MyInquiryTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Stored by reference; getItemCount reads its size directly.
     */
    private List<TableListBean> mList;
    private ItemClickListener listener;


    public MyInquiryTableAdapter(Context mContext, List<TableListBean> mList, ItemClickListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InquiryTableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_my_inquiry_table_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        InquiryTableViewHolder holder = (InquiryTableViewHolder) viewHolder;
        // Binding is skipped for a position at or past the list size.
        if (mList != null && mList.size() > position) {
            holder.titleView.setText(mList.get(position).getTitle());
            // The handler is on the title view, not the whole row, so only taps on the title are
            // reported; it passes the bound position and 0.
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position,0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds only the title view, looked up once when the row is inflated.
     */
    public static class InquiryTableViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public InquiryTableViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.my_inquiry_table_item_tv_title);
        }
    }
}
