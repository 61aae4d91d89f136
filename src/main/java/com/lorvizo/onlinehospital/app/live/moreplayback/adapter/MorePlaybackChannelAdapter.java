/*
 * Shows live channels as tappable labels and keeps single selection on the beans themselves,
 * through their selected flag, rather than in the adapter. A tap, or setListAndSelect, clears
 * every flag, sets one, reports the channel id and position to the listener, and redraws the whole
 * list. clearSelection only clears the flags. The list starts empty, and setList replaces it
 * without touching the flags, so selection state arrives with the beans.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MorePlaybackChannelAdapter extends RecyclerView.Adapter<MorePlaybackChannelAdapter.ChannelViewHolder> {

    private Context mContext;
    private List<LiveChannelBean> mList;
    private OnChannelClickListener listener;

    public MorePlaybackChannelAdapter(Context mContext, OnChannelClickListener listener) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_live_more_playback_channel_layout_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChannelViewHolder holder, int position) {
        final LiveChannelBean channel = mList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every bean before setting this one keeps at most one channel selected.
                // The listener is called before the redraw, so it already sees the new flag set.
                for (LiveChannelBean bean: mList) {
                    if(bean.isSelected()) {
                        bean.setSelected(false);
                    }
                }
                channel.setSelected(true);
                if(listener != null) {
                    // getAdapterPosition is read at tap time, so the reported index stays correct
                    // even if items shifted after this row was bound.
                    listener.onClick(channel.getId(), holder.getAdapterPosition());
                }
                notifyDataSetChanged();
            }
        });
        holder.channelText.setText(channel.getChannel_name());
        if(channel.isSelected()) {
            holder.channelText.setTextColor(Color.parseColor("#1E6FFF"));
            // setTextSize with a plain number uses sp, and both branches use 14, so only color,
            // weight and background mark the selected label.
            holder.channelText.setTextSize(14);
            holder.channelText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.channelText.getHelper().setBackgroundColorNormal(Color.parseColor("#E8F0FF"));
        } else {
            holder.channelText.setTextColor(Color.parseColor("#999999"));
            holder.channelText.setTextSize(14);
            holder.channelText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.channelText.getHelper().setBackgroundColorNormal(Color.parseColor("#F6F6F6"));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null? 0: mList.size();
    }

    public void setList(List<LiveChannelBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {

        RTextView channelText;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            channelText = itemView.findViewById(R.id.playback_channel_tv);
        }
    }

    public interface OnChannelClickListener {
        void onClick(String channelId, int position);
    }

    //清除被选中的item
    public void clearSelection() {
        // Expects a non-null list. No listener is told that the selection is gone.
        for (LiveChannelBean bean: mList) {
            if(bean.isSelected()) {
                bean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index into the new list, or get throws IndexOutOfBoundsException. The
     * listener fires at once, just as if the user had tapped that channel.
     */
    public void setListAndSelect(List<LiveChannelBean> list, int pos) {
        mList = list;
        for (LiveChannelBean bean: mList) {
            if(bean.isSelected()) {
                bean.setSelected(false);
            }
        }
        LiveChannelBean channel = mList.get(pos);
        channel.setSelected(true);
        if(listener != null)
            listener.onClick(channel.getId(), pos);
        notifyDataSetChanged();
    }
}
