/*
 * Shows a list of TableListBean templates as rows with a title, a source or author line and a
 * usage count, and reports row taps to the supplied ItemClickListener. onCreateViewHolder inflates
 * a row, AllInquiryTableViewHolder looks up its three text views once, and onBindViewHolder fills
 * them from the list entry at the bound position. The adapter keeps the caller's list reference,
 * so the caller changes that list and then notifies the adapter.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter;

import android.content.Context;
import android.text.TextUtils;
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
 * 问诊模板所有模板列表适配器
 */
public class AllInquiryTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and binding always read the owner's current
     * contents.
     */
    private List<TableListBean> mList;
    private ItemClickListener listener;


    public AllInquiryTableAdapter(Context mContext, List<TableListBean> mList, ItemClickListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies the layout params.
        return new AllInquiryTableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_all_inquiry_table_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        AllInquiryTableViewHolder holder = (AllInquiryTableViewHolder) viewHolder;
        // A position at or past the list size skips binding, and the holder keeps whatever it last
        // showed.
        if (mList != null && mList.size() > position) {
            holder.titleView.setText(mList.get(position).getTitle());
            // The name line takes the first case that applies: media name (plus "|来源：" and the
            // source when a source exists), then doctor name and hospital when both are set, then
            // the source alone, else blank. Example: media "A" with source "B" gives "A|来源：B"; no
            // media, doctor "C", hospital "D" gives "C|D".
            if (!TextUtils.isEmpty(mList.get(position).getMedia_name())) {
                if (TextUtils.isEmpty(mList.get(position).getSource())) {
                    holder.nameView.setText(mList.get(position).getMedia_name());
                } else {
                    holder.nameView.setText(mList.get(position).getMedia_name() + "|来源：" + mList.get(position).getSource());
                }
            } else if (!TextUtils.isEmpty(mList.get(position).getDoctor_name()) && !TextUtils.isEmpty(mList.get(position).getDoctor_hospital())) {
                holder.nameView.setText(mList.get(position).getDoctor_name() + "|" + mList.get(position).getDoctor_hospital());
            } else {
                if (TextUtils.isEmpty(mList.get(position).getSource())) {
                    // Cleared explicitly so a recycled row does not keep the previous item's name
                    // line.
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText("来源：" + mList.get(position).getSource());
                }
            }
            //如果使用次数大于0 则显示
            int times = 0;
            try {
                // send_nums is a string; a null, empty or non-numeric value throws
                // NumberFormatException, leaves times at 0 and hides the count. Example: "12"
                // shows the count, "0" or "abc" hides it.
                times = Integer.parseInt(mList.get(position).getSend_nums());
            } catch (NumberFormatException e) {
                //ignore
            }
            if (times > 0) {
                // The raw string is shown rather than the parsed int, so "012" displays as
                // "012次使用".
                holder.timesView.setText(mList.get(position).getSend_nums() + "次使用");
                holder.timesView.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the row takes no space for the count.
                holder.timesView.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at this bind, with 0 as the third argument.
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
     * Caches the view lookups once per inflated row so each bind only sets text.
     */
    public static class AllInquiryTableViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView nameView;
        private TextView timesView;

        public AllInquiryTableViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.inquiry_table_search_item_tv_title);
            nameView = itemView.findViewById(R.id.inquiry_table_search_tv_name);
            timesView = itemView.findViewById(R.id.inquiry_table_search_tv_times);
        }
    }
}
