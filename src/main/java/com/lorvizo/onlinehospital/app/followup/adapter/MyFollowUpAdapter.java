/*
 * Binds follow-up entries to RecyclerView rows that show only each entry's title.
 * onCreateViewHolder inflates the row into a MyViewHolder, and onBindViewHolder sets the title and
 * attaches a click listener. A tap reports the bound position with the tag 0 to the
 * ItemClickListener given at construction.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.bean.MyFollowUpBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class MyFollowUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MyFollowUpBean> mList;
    private ItemClickListener itemClickListener;

    public MyFollowUpAdapter(Context mContext, List<MyFollowUpBean> list, ItemClickListener clickListener) {
        this.mContext = mContext;
        this.mList = list;
        this.itemClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_my_follow_up_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        String titleStr = mList.get(position).getTitle();
        // Concatenating with "" means a null title is shown as the text "null" instead of leaving
        // the view empty.
        myViewHolder.titleView.setText("" + titleStr);
        myViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is what the listener gets. Moving items
                // without rebinding would report their old position.
                itemClickListener.onItemClick(v, position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. No null check is made here, unlike the one in the grid
        // adapter.
        return mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout contentLayout;
        private TextView titleView;

        public MyViewHolder(View itemView) {
            super(itemView);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.adapter_my_follow_up_ll_content);
            titleView = (TextView) itemView.findViewById(R.id.adapter_my_follow_up_tv_title);
        }
    }
}
