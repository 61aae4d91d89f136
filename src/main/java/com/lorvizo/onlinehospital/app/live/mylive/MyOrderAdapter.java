/*
 * Binds MyLiveListBean items to rows inflated from adapter_my_live_layout for the reservation
 * screen. Each row shows a cover image, title, doctor, hospital, keshi, view and share counts, a
 * status label and a time range. The activity calls setData for page 1 and addData for later
 * pages, and both rebind every row. A tap on a row reports the item's id, status, vod id and
 * doctor id to the ItemClickListener given in the constructor.
 */
package com.lorvizo.onlinehospital.app.live.mylive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.mylive.bean.MyLiveListBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderViewHolder> {

    private Context mContext;
    /**
     * May be null until the first setData. setData keeps the given list object itself.
     */
    private List<MyLiveListBean> mList;
    /**
     * May be null, in which case row taps are ignored.
     */
    private ItemClickListener itemClickListener;

    public MyOrderAdapter(Context mContext, List<MyLiveListBean> mList, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_live_layout, parent, false);
        return new MyOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderViewHolder holder, int position) {
        // position indexes mList directly, and getItemCount keeps it in range.
        MyLiveListBean item = mList.get(position);
        // Loads the cover URL into the row's image view with the eduCenterOptions preset.
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterOptions().url(item.getVideo_cover()).into(holder.image).build());

        holder.titleText.setText(item.getTitle());
        holder.speakerText.setText(item.getDoctor_name()+" ");
        // The view count is the real count plus the supplementary count. For example, 9000 + 2000
        // = 11000, which formatCount turns into "1.1w".
        String count = formatCount(item.getNum() + item.getSupp_visitor_num());
        holder.countText.setText(count+"");
        holder.hospitalText.setText(item.getDoctor_hospital()+"");
        holder.classText.setText(item.getDoctor_keshi()+"");
        // The share count adds the real and supplementary share numbers in the same way before
        // formatting.
        String share = formatCount(item.getShare_num() + item.getSupp_share_num());
        holder.shareText.setText(share+"");
        String state = "";
        // Turns status codes into labels. An unknown code leaves the label empty.
        switch (item.getStatus()) {
            case "1":
                state = "待直播";
                break;
            case "2":
                state = "直播中";
                break;
            case "3":
                state = "已结束";
                break;
            case "10":
                state = "已预约";
                break;
            default:
                break;
        }
        holder.stateText.setText(state);
        // Start and end times are formatted together by DateTimeUtils.formatTimeRange.
        holder.timeText.setText(DateTimeUtils.formatTimeRange(item.getStart_time(), item.getEnd_time()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The doctor id is passed as the fourth argument, which the listener receives
                    // as hostId.
                    itemClickListener.onItemClick(item.getId(), item.getStatus(),item.getVod_id(),item.getDoctor_id());
                }
            }
        });
    }

    // counts of 10000 and more are shown in units of ten thousand ("w"), capped at "10w+"
    private String formatCount(int count) {
        // For example, 9999 prints as it is. 12345 becomes 1.2345 and is formatted as "1.2w".
        // Exactly 100000 is not above the cap and gives "10.0w", while 100001 gives "10w+".
        // Negative counts also print as they are.
        if (count < 10000) return count + "";
        if (count > 100000) return "10w+";
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String format = decimalFormat.format(count / 10000f);
        return format + "w";
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which covers the adapter being built with null.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Swaps in the new list object and rebinds all rows.
     */
    public void setData(List<MyLiveListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addData(List<MyLiveListBean> mList) {
        // Creates a list on the first append if none was set. Otherwise it appends into the list
        // that setData stored, which is the caller's own list object.
        if (this.mList == null) {
            this.mList = new ArrayList<>();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    /**
     * Looks up each row's views once from the inflated layout and keeps them for binding.
     */
    class MyOrderViewHolder extends RecyclerView.ViewHolder {

        NiceImageView image;
        TextView titleText, speakerText, countText, stateText, timeText,hospitalText,classText,shareText;

        public MyOrderViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.my_live_img);
            titleText = itemView.findViewById(R.id.my_live_title);
            speakerText = itemView.findViewById(R.id.my_live_speaker);
            countText = itemView.findViewById(R.id.my_live_count);
            stateText = itemView.findViewById(R.id.my_live_state);
            timeText = itemView.findViewById(R.id.my_live_time);
            hospitalText = itemView.findViewById(R.id.my_live_hospital);
            classText = itemView.findViewById(R.id.my_live_class);
            shareText = itemView.findViewById(R.id.my_live_share);
        }
    }

    public interface ItemClickListener {
        /**
         * Receives, in order, the item id, the status code, the vod id (which the activities check
         * for null) and the doctor id.
         */
        void onItemClick(String id, String status,String vodId,String hostId);
    }

}
