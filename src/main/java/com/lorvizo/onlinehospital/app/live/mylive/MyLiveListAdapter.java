/*
 * Adapter that shows a list of live broadcasts in a RecyclerView, one row per MyLiveListBean.
 * onBindViewHolder fills each row from its bean: it loads the cover image, sums the real and
 * supplementary view and share counts and shortens them with formatCount, turns the status code
 * into a label, and sets a click listener that passes the bean's ids to the LiveItemClickCallback.
 * setData replaces the backing list and appendData extends it; both refresh the whole list.
 */
package com.lorvizo.onlinehospital.app.live.mylive;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.mylive.bean.MyLiveListBean;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.TimeUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的直播列表适配器
 */
public class MyLiveListAdapter extends RecyclerView.Adapter<MyLiveListAdapter.MyLiveItemViewHolder> {

    private Context context;
    /**
     * Backing rows; may be null, which getItemCount reports as zero items, but appendData needs it
     * non-null.
     */
    private List<MyLiveListBean> liveList;
    private ImageLoader imageLoader;

    private LiveItemClickCallback listener;

    public MyLiveListAdapter(Context context, List<MyLiveListBean> liveList, LiveItemClickCallback listener) {
        this.context = context;
        this.liveList = liveList;
        // Image loader taken once from the shared provider and used for every cover.
        imageLoader = ImageLoaderProvider.getImageLoader();
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyLiveItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        return new MyLiveItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_live_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyLiveItemViewHolder liveViewHolder, int i) {
        MyLiveListBean myLiveListBean = liveList.get(i);
        imageLoader.displayImage(myLiveListBean.getVideo_cover(), liveViewHolder.coverImage, ImageUtils.eduCenterOptions());
        liveViewHolder.titleView.setText(myLiveListBean.getTitle());
        liveViewHolder.speakerView.setText(myLiveListBean.getDoctor_name() + " ");
        // The shown viewer count is the real count plus the supplementary visitor count, for
        // example 9000 + 2000 = 11000, shown as "1.1w".
        String count = formatCount(myLiveListBean.getNum() + myLiveListBean.getSupp_visitor_num());
        liveViewHolder.countView.setText(count + "");
        liveViewHolder.hospitalView.setText(myLiveListBean.getDoctor_hospital() + "");
        liveViewHolder.departmentView.setText(myLiveListBean.getDoctor_keshi() + "");
        String count2 = formatCount(myLiveListBean.getShare_num() + myLiveListBean.getSupp_share_num());
        liveViewHolder.shareView.setText(count2 + "");

        String status = "";
        // Codes 1, 2, 3 and 10 map to upcoming, live, ended and reserved; any other code leaves
        // the label empty.
        switch (myLiveListBean.getStatus()) {
            case "1":
                status = "待直播";
                break;
            case "2":
                status = "直播中";
                break;
            case "3":
                status = "已结束";
                break;
            case "10":
                status = "已预约";
                break;
            default:
                break;
        }
        liveViewHolder.stateView.setText(status);
        String time = TimeUtils.formatTimeRange(myLiveListBean.getStart_time(), myLiveListBean.getEnd_time());
        liveViewHolder.timeView.setText(time);

        // The listener is replaced on every bind, so a click reports the bean that was bound last
        // to this row.
        liveViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myLiveListBean.getId(), myLiveListBean.getStatus(), myLiveListBean.getVod_id(), myLiveListBean.getDoctor_id());
                }
            }
        });
    }

    //格式化观看/分享数
    private String formatCount(int count) {
        // Below 10000 the exact number is shown: 9999 gives "9999". From 10000 to 100000 it is
        // shown in units of ten thousand with one decimal: 12345 gives "1.2w" and 100000 gives
        // "10.0w". Above that it is capped: 100001 gives "10w+".
        if (count < 10000) {
            return count + "";
        } else if (count <= 100000) {
            return new DecimalFormat("0.0").format(count * 1.0f / 10000) + "w";
        } else {
            return "10w+";
        }
    }

    @Override
    public int getItemCount() {
        return liveList == null ? 0 : liveList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row holder is only reused for the same
        // position.
        return position;
    }

    class MyLiveItemViewHolder extends RecyclerView.ViewHolder {
        NiceImageView coverImage;
        TextView titleView, speakerView, countView, stateView, timeView, hospitalView, departmentView, shareView;

        public MyLiveItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.my_live_img);
            titleView = itemView.findViewById(R.id.my_live_title);
            speakerView = itemView.findViewById(R.id.my_live_speaker);
            countView = itemView.findViewById(R.id.my_live_count);
            stateView = itemView.findViewById(R.id.my_live_state);
            timeView = itemView.findViewById(R.id.my_live_time);
            hospitalView = itemView.findViewById(R.id.my_live_hospital);
            departmentView = itemView.findViewById(R.id.my_live_class);
            shareView = itemView.findViewById(R.id.my_live_share);
        }
    }

    public void setData(List<MyLiveListBean> liveList) {
        this.liveList = liveList;
        notifyDataSetChanged();
    }

    /**
     * Adds to the current list in place, so it needs a non-null list from the constructor or
     * setData.
     */
    public void appendData(List<MyLiveListBean> liveList) {
        this.liveList.addAll(liveList);
        notifyDataSetChanged();
    }

    public interface LiveItemClickCallback {
        /**
         * Receives the bean's id, status code, video-on-demand id and doctor id.
         */
        void onItemClick(String id, String liveState, String vod_id, String doctor_id);
    }
}
