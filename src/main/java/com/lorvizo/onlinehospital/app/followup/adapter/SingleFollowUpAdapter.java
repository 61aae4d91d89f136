/*
 * Binds single follow-up records to RecyclerView rows showing a title, the latest send time and
 * three counters. Each row has two tappable texts, and both report the bound position to one
 * ItemClickListener. The patient text sends the tag 0 and the plan text sends the tag 1.
 * onCreateViewHolder inflates the row into a SingleViewHolder, and onBindViewHolder fills it only
 * when the position is within the list.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.bean.SingleFollowUpBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class SingleFollowUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SingleFollowUpBean> mList;
    private ItemClickListener itemClickListener;

    public SingleFollowUpAdapter(Context mContext, List<SingleFollowUpBean> mList, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_single_follow_up_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
        // If the position falls outside the list, the recycled row keeps its earlier text and
        // click listeners.
        if (mList != null && mList.size() > position) {
            SingleFollowUpBean bean = mList.get(position);
            singleViewHolder.titleView.setText(bean.getTitle());
            // The label reads "latest send time:" followed by the bean's date as returned, with no
            // formatting applied.
            singleViewHolder.timeView.setText("最新发送时间：" + bean.getNewDate());
            // The view named incomplete shows getTotal, the one named invite shows getObtain, and
            // the one named complete shows getComplete. Concatenating with "" turns each value
            // into text.
            singleViewHolder.incompleteView.setText("" + bean.getTotal());
            singleViewHolder.inviteView.setText("" + bean.getObtain());
            singleViewHolder.completeView.setText("" + bean.getComplete());
            singleViewHolder.patientView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag 0 marks a tap on the patient text. The listener gets the same
                    // position for both texts and tells them apart by this tag.
                    itemClickListener.onItemClick(v, position, 0);
                }
            });
            singleViewHolder.planView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag 1 marks a tap on the plan text of the same row.
                    itemClickListener.onItemClick(v, position, 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, although onBindViewHolder checks it for null.
        return mList.size();//返回条目数
    }

    /**
     * Looks up all seven row views once per inflated row, so each rebind only sets their text and
     * listeners.
     */
    public static class SingleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, timeView, incompleteView, inviteView, completeView,
                patientView, planView;

        public SingleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.adapter_single_follow_up_title);
            timeView = (TextView) itemView.findViewById(R.id.adapter_single_follow_up_time);
            incompleteView = (TextView) itemView.findViewById(R.id.adapter_single_follow_up_tv_incomplete);
            inviteView = (TextView) itemView.findViewById(R.id.adapter_single_follow_up_tv_invite);
            completeView = (TextView) itemView.findViewById(R.id.adapter_single_follow_up_tv_complete);
            patientView = (TextView) itemView.findViewById(R.id.adapter_single_follow_up_tv_patient);
            planView = (TextView) itemView.findViewById(R.id.adapter_single_follow_up_tv_plan);
        }
    }
}
