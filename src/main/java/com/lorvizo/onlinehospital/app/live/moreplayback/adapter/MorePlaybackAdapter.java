/*
 * Binds a list of playback entries into RecyclerView rows and passes a tapped entry's id to the
 * listener. Each row shows a cover, a title, a speaker or organization, and a formatted watch
 * count. The list given to the constructor or setList is held by reference and may be null until
 * data arrives; appendData then creates it and adds to the end. Each bind sizes the cover from the
 * screen width before asking the image loader to fill it.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MorePlaybackAdapter extends RecyclerView.Adapter<MorePlaybackAdapter.PlaybackViewHolder> {

    private Context mContext;
    private List<ChannelContentBean> list;
    private OnPlaybackClickListener itemClickListener;

    public MorePlaybackAdapter(Context context, List<ChannelContentBean> list, OnPlaybackClickListener itemClickListener) {
        this.mContext = context;
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public PlaybackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaybackViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_live_more_playback_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaybackViewHolder holder, int position) {
        ChannelContentBean item = list.get(position);
        // A fresh listener is set on every bind so it captures the item at this position, not the
        // one left over from the holder's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(item.getId());
                }
            }
        });
        holder.title.setText(item.getTitle());
        // Only the exact string "1" counts as a doctor entry. For anything else the speaker line
        // is hidden and the hospital line shows the organization name instead.
        if ("1".equals(item.getIs_doctor())) {
            holder.speaker.setVisibility(View.VISIBLE);
            holder.hospital.setVisibility(View.VISIBLE);
            holder.speaker.setText(item.getDoctor_name());
            holder.hospital.setText(item.getHospital_name());
        } else {
            holder.speaker.setVisibility(View.GONE);
            holder.hospital.setText(item.getOrganization_name());
        }

        // The watch count is formatted by formatCount before the suffix is added, so large numbers
        // appear in the "w" form described there.
        holder.count.setText(formatCount(item.getWatch_num()) + " 人观看");

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.img.getLayoutParams();
        // On a 1080 px wide screen the width is (int)(1080 / 2.678...) = 403 and the height is
        // (int)(403 / 1.777...) = 226. Every cover therefore gets the same box, whatever the size
        // of its source image.
        layoutParams.width = (int) (CommonUtils.getScreenWidth(mContext) / 2.6785714285714284);
        layoutParams.height = (int) (layoutParams.width / 1.7777777777777777);
        holder.img.setLayoutParams(layoutParams);
        ImageLoaderDispatcher.load(
                mContext,
                ImageOptionPresets.eduCenterOptions().url(item.getCourse_cover())
                .into(holder.img).build());
    }

    /**
     * 格式化数字
     */
    private String formatCount(int num) {
        String result;
        // Examples: 9999 stays "9999", 15000 becomes "1.5w", 100000 becomes "10.0w", and 100001 or
        // more shows "10w+".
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
        return list == null? 0: list.size();
    }

    /**
     * Replaces the held reference. Passing null gives an empty list, since getItemCount treats
     * null as zero.
     */
    public void setList(List<ChannelContentBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Adds to the held list object itself, so a list handed in through setList or the constructor
     * grows in place. The argument must not be null.
     */
    public void appendData(List<ChannelContentBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class PlaybackViewHolder extends RecyclerView.ViewHolder {

        NiceImageView img;
        TextView title;
        TextView speaker;
        TextView count;
        TextView hospital;
        TextView category;
        TextView share;

        public PlaybackViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.more_playback_img);
            title = itemView.findViewById(R.id.more_playback_title);
            speaker = itemView.findViewById(R.id.more_playback_speaker);
            count = itemView.findViewById(R.id.more_playback_count);
            hospital = itemView.findViewById(R.id.more_playback_hospital);
            category = itemView.findViewById(R.id.more_playback_class);
            share = itemView.findViewById(R.id.more_playback_share);
        }
    }

    /**
     * Receives the id of the tapped entry, passed under the name roomId.
     */
    public interface OnPlaybackClickListener {
        void onClick(String roomId);
    }
}
