/*
 * Shows search results of TableListBean templates as rows with a title, a source or author line
 * and a view count, and passes row taps to the supplied ItemClickListener. Rows are inflated in
 * onCreateViewHolder, their views cached by InquiryTableSearchViewHolder, and filled per position
 * in onBindViewHolder from the caller's list, which the adapter keeps by reference.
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

//搜索列表适配器
public class InquiryTableSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller, so updates to the caller's list show after a notify call.
     */
    private List<TableListBean> mList;
    private ItemClickListener listener;


    public InquiryTableSearchAdapter(Context mContext, List<TableListBean> mList, ItemClickListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching so RecyclerView can add the row and the parent's layout
        // params still apply.
        return new InquiryTableSearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_inquiry_table_search_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        InquiryTableSearchViewHolder holder = (InquiryTableSearchViewHolder) viewHolder;
        // Positions past the list end are not bound and the row keeps its earlier content.
        if (mList != null && mList.size() > position) {
            holder.titleView.setText(mList.get(position).getTitle());
            // Same order of cases as the full list: media name with optional "|来源：" source, then
            // doctor name and hospital when both are present, then source alone, else blank.
            // Example: no media, doctor "C", no hospital, source "B" gives "来源：B".
            if (!TextUtils.isEmpty(mList.get(position).getMedia_name())){
                if (TextUtils.isEmpty(mList.get(position).getSource())) {
                    holder.nameView.setText(mList.get(position).getMedia_name());
                }else {
                    holder.nameView.setText(mList.get(position).getMedia_name()+"|来源："+mList.get(position).getSource());
                }
            }else if(!TextUtils.isEmpty(mList.get(position).getDoctor_name())&&!TextUtils.isEmpty(mList.get(position).getDoctor_hospital())){
                holder.nameView.setText(mList.get(position).getDoctor_name()+"|"+mList.get(position).getDoctor_hospital());
            }else {
                if (TextUtils.isEmpty(mList.get(position).getSource())) {
                    // Set to blank so a reused row drops the previous item's text.
                    holder.nameView.setText("");
                }else {
                    holder.nameView.setText("来源："+mList.get(position).getSource());
                }
            }
            // Unlike the full list, view_nums is not parsed; any non-empty string, even "0", is
            // shown with "次使用", and only null or empty hides the view.
            if (!TextUtils.isEmpty(mList.get(position).getView_nums())) {
                holder.timesView.setText(mList.get(position).getView_nums()+"次使用");
                holder.timesView.setVisibility(View.VISIBLE);
            } else {
                holder.timesView.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands back the position from this bind and 0 as the third argument.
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
     * Looks up the title, name and count views once per row; the ids match the search item layout.
     */
    public static class InquiryTableSearchViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView nameView;
        private TextView timesView;

        public InquiryTableSearchViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.inquiry_table_search_item_tv_title);
            nameView = itemView.findViewById(R.id.inquiry_table_search_tv_name);
            timesView = itemView.findViewById(R.id.inquiry_table_search_tv_times);
        }
    }
}
