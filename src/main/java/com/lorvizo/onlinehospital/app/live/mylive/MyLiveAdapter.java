/*
 * Binds a doctor's live sessions into rows and reports taps with the ids from that row. Each row
 * shows a cover, title, speaker, hospital, department, combined visit and share counts, a status
 * label and a time range. The list is held by reference: setList replaces it, and appendData grows
 * it in place for paging, and both redraw everything. Each position reports its own view type, so
 * RecyclerView reuses a row only for that same position.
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

public class MyLiveAdapter extends RecyclerView.Adapter<MyLiveAdapter.LiveViewHolder> {

    private Context mContext;
    private OnLiveClickListener listener;
    /**
     * 直播列表
     */
    private List<MyLiveListBean> mList;

    public MyLiveAdapter(Context mContext, List<MyLiveListBean> mList, OnLiveClickListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_my_live_layout
        , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        final MyLiveListBean item = mList.get(position);
        ImageLoaderDispatcher.load(
                mContext,
                ImageOptionPresets.eduCenterOptions().url(item.getVideo_cover())
                        .into(holder.img).build());
        holder.title.setText(item.getTitle());
        holder.speaker.setText(item.getDoctor_name() + " ");
        // Each count adds the recorded number to the supplementary one before formatting. For
        // example, 8000 visits plus 3000 supplementary gives 11000, shown as "1.1w". The share
        // count below works the same way.
        holder.count.setText("" + formatCount(item.getNum() + item.getSupp_visitor_num()));
        holder.hospital.setText("" + item.getDoctor_hospital());
        holder.department.setText("" + item.getDoctor_keshi());
        holder.share.setText("" + formatCount(item.getShare_num() + item.getSupp_share_num()));
        String state = "";
        // A switch on a String throws NullPointerException if the status is null. Any value other
        // than 1, 2, 3 or 10 leaves the label empty.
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
        }
        holder.state.setText(state);
        holder.time.setText(DateTimeUtils.formatTimeRange(item.getStart_time(), item.getEnd_time()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    // Passes the status together with the three ids, so the listener gets
                    // everything it needs from this row without looking the item up again.
                    listener.onItemClick(item.getId(), item.getStatus(), item.getVod_id(), item.getDoctor_id());
                }
            }
        });
    }

    /**
     * 格式化数字
     */
    private String formatCount(int num) {
        String result;
        // Same thresholds as the playback list: 5000 shows "5000", 12345 shows "1.2w", 100000
        // shows "10.0w", and anything above shows "10w+".
        if (num < 10000) {
            result = num + "";
        } else if(num <= 100000) {
            result = new DecimalFormat("0.0").format(num * 1.0F / 10000) + "w";
        } else {
            result = "10w+";
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return mList == null? 0: mList.size();
    }

    /**
     * Replaces the held reference. Passing null gives an empty list, since getItemCount treats
     * null as zero.
     */
    public void setList(List<MyLiveListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void appendData(List<MyLiveListBean> list) {
        // The argument must be non-null; a null current list, as before any first page, starts
        // empty.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class LiveViewHolder extends RecyclerView.ViewHolder {

        NiceImageView img; //图片
        TextView title;
        TextView speaker;
        TextView count;
        TextView state;
        TextView time;
        TextView hospital;
        TextView department;
        TextView share;

        /**
         * The ids looked up here must exist in adapter_my_live_layout, or the matching field stays
         * null and binding that text fails.
         */
        public LiveViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.my_live_img);
            title = itemView.findViewById(R.id.my_live_title);
            speaker = itemView.findViewById(R.id.my_live_speaker);
            count = itemView.findViewById(R.id.my_live_count);
            state = itemView.findViewById(R.id.my_live_state);
            time = itemView.findViewById(R.id.my_live_time);
            hospital = itemView.findViewById(R.id.my_live_hospital);
            department = itemView.findViewById(R.id.my_live_class);
            share = itemView.findViewById(R.id.my_live_share);
        }
    }

    public interface OnLiveClickListener {
        void onItemClick(String liveId, String status, String vodId, String doctorId);
    }
}
