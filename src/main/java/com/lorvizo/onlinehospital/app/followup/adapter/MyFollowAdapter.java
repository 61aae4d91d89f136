/*
 * Binds follow-up projects to rows in a RecyclerView. Each row shows a project name and a research
 * name, both shortened to fit, with a divider between rows. onCreateViewHolder inflates the row
 * into a MyViewHolder, and onBindViewHolder fills it from the bean at that position. Row taps go
 * to the ItemClickListener with the tag 0 and the bound position.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.bean.MyFollowBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class MyFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {//随访Adapter
    private Context mContext;
    private List<MyFollowBean> mList;
    private ItemClickListener itemClickListener;

    public MyFollowAdapter(Context mContext, List<MyFollowBean> list, ItemClickListener clickListener) {
        this.mContext = mContext;
        this.mList = list;
        this.itemClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_my_follow_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        String title = mList.get(position).getProject_name();
        String hospital_name = mList.get(position).getResearch_name();
        // Names longer than 10 characters are cut to their first 10 plus "...". A 14-character
        // name therefore shows 13 characters, and names of 10 or fewer are unchanged.
        if (!TextUtils.isEmpty(title) && title.length() > 10) {
            title = title.substring(0, 10) + "...";
        }
        // Research names keep at most 8 characters before the ellipsis, so a 12-character name
        // shows 8 characters plus "...".
        if (!TextUtils.isEmpty(hospital_name) && hospital_name.length() > 8) {
            hospital_name = hospital_name.substring(0, 8) + "...";
        }
        // Concatenating with "" turns a null project name into the text "null".
        myViewHolder.titleView.setText("" + title);
        myViewHolder.hospitalView.setText(hospital_name);
        // Only the last row hides its divider. The else branch restores it because a recycled
        // holder may have been the last row before.
        if (position == mList.size() - 1) {
            myViewHolder.lineView.setVisibility(View.GONE);
        } else {
            myViewHolder.lineView.setVisibility(View.VISIBLE);
        }

        myViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured when this row was bound, not a
                // position looked up at tap time.
                itemClickListener.onItemClick(v, position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is also what decides which row counts as last during
        // binding.
        return mList.size();
    }

    /**
     * Holds the row views looked up once per inflated row, so binding only sets text, visibility
     * and the click listener.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout contentLayout;
        private TextView titleView, hospitalView;
        private View lineView;

        public MyViewHolder(View itemView) {
            super(itemView);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.adapter_my_follow_ll_content);
            titleView = (TextView) itemView.findViewById(R.id.adapter_my_follow_tv_title);
            hospitalView = (TextView) itemView.findViewById(R.id.adapter_my_follow_tv_hospital);
            lineView = (View) itemView.findViewById(R.id.adapter_my_follow_view_line);
        }
    }
}
