/*
 * Adapter for the horizontal channel bar, which keeps a selection flag in each ChannelBean and
 * styles selected rows differently. A tap, or selectChannel with a position, clears every flag,
 * marks the chosen channel, reports its id and position to the OnChannelClickListener and redraws
 * all rows. clearSelection only clears the flags. setChannels replaces the list that all of these
 * read.
 */
package com.lorvizo.onlinehospital.app.home.toutiao;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ChannelBean;

import java.util.ArrayList;
import java.util.List;

public class ToutiaoChannelAdapter extends RecyclerView.Adapter {
    private List<ChannelBean> mList;
    private Context mContext;

    public ToutiaoChannelAdapter(Context context, OnChannelClickListener listener) {
        super();
        mContext = context;
        mList = new ArrayList<>();
        // Seeded with the default channel "0", so the bar shows one entry before the activity's
        // loadChannels replaces the list.
        mList.add(new ChannelBean("0", "精选", true));
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindChannel((ChannelViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if(mList == null) return 0;
        else return mList.size();
    }

    public ChannelViewHolder buildViewHolder(ViewGroup viewGroup, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_live_more_playback_channel_layout, viewGroup, false));
    }

    public void bindChannel(final ChannelViewHolder holder, int position) {
        final ChannelBean channel = mList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is changed before the listener runs. notifyDataSetChanged then
                // redraws every row, so the old highlight disappears as well.
                for(ChannelBean bean : mList) {
                    if(bean.isSelected()) bean.setSelected(false);
                }
                channel.setSelected(true);
                if(clickListener != null) clickListener.onClick(channel.getChannel_id(), holder.getAdapterPosition());
                ToutiaoChannelAdapter.this.notifyDataSetChanged();
            }
        });
        holder.nameView.setText(channel.getChannel_name());
        // A selected channel gets dark bold text at 18 sp with the stripe shown. Any other channel
        // gets lighter normal text at 17 sp with the stripe hidden. Both branches set every
        // property because rows are recycled.
        if(channel.isSelected()) {
            holder.nameView.setTextColor(Color.parseColor("#222222"));
            holder.nameView.setTextSize(18);
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.stripeView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(Color.parseColor("#555555"));
            holder.nameView.setTextSize(17);
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.stripeView.setVisibility(View.GONE);
        }
    }

    public void setChannels(List<ChannelBean> channels) {
        // The list object itself is kept, so later taps change the selection flags of the caller's
        // beans.
        this.mList = channels;
        notifyDataSetChanged();
    }

    public void selectChannel(int position) {
        try {
            for (ChannelBean bean1 : mList) { // 清除选中状态
                if (bean1.isSelected()) bean1.setSelected(false);
            }
            // An out-of-range position throws here and the exception is printed. The flags were
            // already cleared, so no channel stays selected.
            ChannelBean bean = mList.get(position);
            bean.setSelected(true);
            // 选中频道
            if (clickListener != null) clickListener.onClick(bean.getChannel_id(), position);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearSelection() {
        // Unlike selectChannel, this does not call the listener.
        for (ChannelBean bean1 : mList) { // 清除选中状态
            if (bean1.isSelected()) bean1.setSelected(false);
        }
        notifyDataSetChanged();
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        View stripeView;
        public ChannelViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.playback_channel_tv);
            stripeView = view.findViewById(R.id.item_stripe_view);
        }
    }

    public interface OnChannelClickListener {
        void onClick(String channelId, int position);
    }

    private OnChannelClickListener clickListener;

}
