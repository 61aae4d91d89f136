/*
 * Shows audio titles in a recycler view, each row with a title, a recommend icon and a record
 * button. inflateHolder builds rows whose holder finds the child views. bindItem fills each row
 * from the list and sends record clicks to the listener with the row position. setAudioTitles
 * swaps the whole list and redraws.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioTitleBean;
import com.lorvizo.onlinehospital.widget.xrefreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class AudioTitleAdapter extends BaseRecyclerAdapter<AudioTitleAdapter.AudioTitleViewHolder> {

    /**
     * Backing list, replaced as a whole by setAudioTitles; bindItem reads rows from it by
     * position.
     */
    private List<AudioTitleBean> audioTitles;

    private OnAudioItemClickListener listener;

    public AudioTitleAdapter(Context context, List<AudioTitleBean> audioTitles, OnAudioItemClickListener listener) {
        this.audioTitles = audioTitles;
        this.listener = listener;
    }

    @Override
    public AudioTitleViewHolder newHolderForView(View view) {
        // Passing false skips the child view lookups, so this holder's titleView, iconView and
        // recordView stay null.
        return new AudioTitleViewHolder(view, false);
    }

    @Override
    public AudioTitleViewHolder inflateHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_audio_title_item_layout, parent, false);
        return new AudioTitleViewHolder(view, true);
    }

    @Override
    public void bindItem(AudioTitleViewHolder holder, final int position, boolean isItem) {
        // A null list, or a position at or past the list size, returns early and leaves the row's
        // views as they were.
        if (audioTitles == null || audioTitles.size() <= position)
            return;
        AudioTitleBean bean = audioTitles.get(position);
        //设置标题
        holder.titleView.setText(bean.getTitle());
        // Only the exact string "1" shows the icon; any other value, null included, sets GONE, so
        // a recycled row never keeps an earlier row's icon.
        if ("1".equals(bean.getParter_source()))
            holder.iconView.setVisibility(View.VISIBLE);//来源为1时显示推荐图标
        else
            holder.iconView.setVisibility(View.GONE);
        holder.recordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, so the click reports the position from
                // the row's last bind.
                listener.onItemClick(v, position, 1);
            }
        });

    }


    @Override
    public int getAdapterItemCount() {
        return audioTitles.size();
    }

    public void setAudioTitles(List<AudioTitleBean> audioTitles) {
        this.audioTitles = audioTitles;
        // The change is not itemized, so every row is rebound.
        notifyDataSetChanged();
    }

    public class AudioTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;
        public TextView recordView;

        public AudioTitleViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only holders made by inflateHolder look up their child views.
            if (isItem) {
                titleView = (TextView) itemView.findViewById(R.id.adapter_audio_title_tv_name);
                iconView = (ImageView) itemView.findViewById(R.id.adapter_audio_title_iv_recommend);
                recordView = (TextView) itemView.findViewById(R.id.adapter_audio_title_tv_record);
            }
        }
    }
}
