/*
 * Binds live-broadcast beans to row views. It sizes each cover image from the screen width, maps
 * status codes to labels, and shows combined counters in a compact form. A row tap reports the
 * bean id and whether the status is anything but "3". A tap on the state label reports a
 * reservation only when that label reads 预约, which is status "1". setItems replaces the backing
 * list and addItems appends to it in place, and both redraw every row.
 */
package com.lorvizo.onlinehospital.app.live.morelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.text.DecimalFormat;
import java.util.List;

public class MoreLiveAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MoreLiveBean> list;
    private ItemListener listener;

    /**
     * The second argument of onItemClick is false only for status "3". The activity names that
     * parameter toAction.
     */
    public interface ItemListener {
        void onItemClick(String castId, boolean clickable);

        void onReserveClick(String castId);
    }

    public MoreLiveAdapter(Context mContext, List<MoreLiveBean> list, ItemListener listener) {
        this.mContext = mContext;
        // The list is kept by reference, so addItems grows whichever list was passed in last.
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MoreLiveViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public MoreLiveViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, because RecyclerView attaches
        // it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_live_morelive_layout, parent, false);
        return new MoreLiveViewHolder(view);
    }

    public void bindItem(MoreLiveViewHolder holder, int position) {
        final MoreLiveBean item = list.get(position);
        // The listener is rebuilt on every bind so it holds the item for this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A null status throws NullPointerException here, and the switch below does
                    // the same.
                    listener.onItemClick(item.getId(), !item.getStatus().equals("3"));
                }
            }
        });

        holder.titleView.setText(item.getTitle());
        // The empty-string prefix turns a null hospital into the text "null" instead of failing.
        holder.speakerView.setText("" + item.getDoctor_hospital());

        String status = item.getStatus();//1预约，2直播中，5休息中，10已预约
        // Status codes not listed in the switch, such as "3", leave the label empty.
        String stateStr = "";
        switch (status) {
            case "1":
                stateStr = "预约";
                break;
            case "2":
                stateStr = "直播中";
                break;
            case "5":
                stateStr = "休息中";
                break;
            case "10":
                stateStr = "已预约";
                break;
        }
        holder.stateView.setText(stateStr);
        //直播时间是一个时间段，显示开始与结束时间
        String times = DateTimeUtils.formatTimeRange(item.getStart_time(), item.getEnd_time());
        holder.timeView.setText(times);
        holder.classView.setText(item.getDoctor_keshi());
        holder.nameView.setText(item.getDoctor_name());

        // Each counter shown is the sum of the real count and its matching supp_ count.
        String lookValue = formatCount(item.getNum() + item.getSupp_visitor_num());
        holder.lookNumView.setText("" + lookValue);
        String shareValue = formatCount(item.getShare_num() + item.getSupp_share_num());
        holder.shareNumView.setText("" + shareValue);
        String reserveValue = formatCount(item.getReserve_num() + item.getSupp_res_num());
        holder.orderNumView.setText(reserveValue + "预约");

        //根据屏幕尺寸自适应图片大小
        int width = (int) (CommonUtils.getScreenWidth(mContext) / 2.6785714285714284);
        int height = (int) (width / 1.7777777777777777);
        //布局设置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.coverImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        holder.coverImage.setLayoutParams(layoutParams);
        //图片设置
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.eduCenterOptions().url(item.getVideo_cover())
                .into(holder.coverImage).build());

        //点击预约
        String stateText = holder.stateView.getText().toString().trim();
        // stateText is read back from the label set above, so it equals stateStr. Only status "1"
        // makes this tap reach onReserveClick.
        holder.stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("预约".equals(stateText) && listener != null) {
                    listener.onReserveClick(item.getId());
                }
            }
        });
    }

    private String formatCount(int count) {
        // Examples: 9999 stays "9999". 12345 becomes 1.2345 and prints as "1.2w". 100000 prints
        // "10.0w". 100001 and above print "10w+". Negative counts fall through to the first
        // branch.
        if (count < 10000) {
            return "" + count;
        } else if (count <= 100000) {
            return new DecimalFormat("0.0").format(count / 10000f) + "w";
        } else {
            return "10w+";
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public void setItems(List<MoreLiveBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addItems(List<MoreLiveBean> list) {
        // The list is mutated in place and all rows are redrawn, not only the appended range.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up the ten row views once per inflated row so binding does not search the tree again.
     */
    class MoreLiveViewHolder extends RecyclerView.ViewHolder {
        NiceImageView coverImage;
        TextView titleView;
        TextView speakerView;
        TextView stateView;
        TextView timeView;
        TextView classView;
        TextView nameView;
        TextView lookNumView;
        TextView shareNumView;
        TextView orderNumView;

        public MoreLiveViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.more_live_img);
            titleView = itemView.findViewById(R.id.more_live_title);
            speakerView = itemView.findViewById(R.id.more_live_speaker);
            stateView = itemView.findViewById(R.id.more_live_state);
            timeView = itemView.findViewById(R.id.more_live_time);
            classView = itemView.findViewById(R.id.more_live_class);
            nameView = itemView.findViewById(R.id.more_live_name);
            lookNumView = itemView.findViewById(R.id.more_live_look_num);
            shareNumView = itemView.findViewById(R.id.more_live_share_num);
            orderNumView = itemView.findViewById(R.id.more_live_order_num);
        }
    }
}
