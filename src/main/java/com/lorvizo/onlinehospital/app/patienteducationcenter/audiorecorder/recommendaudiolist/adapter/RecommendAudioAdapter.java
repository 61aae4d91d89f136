/*
 * RecyclerView version of the audio title list, built on the hooks of the project's
 * BaseRecyclerAdapter. Item rows inflate the audio title layout and look up their three child
 * views. Header views are wrapped in the same holder type without any lookup. Binding sets the
 * title and shows the recommend icon only for a parter_source of "1". Taps on the record text go
 * to the OnAudioItemClickListener with the position and 1. setData swaps the list and redraws.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioTitleBean;
import com.lorvizo.onlinehospital.widget.xrefreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

/**
 * Description: 推荐音频录音标题列表适配器
 */

public class RecommendAudioAdapter extends BaseRecyclerAdapter {

    private List<AudioTitleBean> list;
    private OnAudioItemClickListener itemClickListener;

    public RecommendAudioAdapter(Context mContext, List<AudioTitleBean> list, OnAudioItemClickListener itemClickListener) {
        super();
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SimpleAdapterViewHolder wrapHeaderView(View view) {
        // Header holders are built with bindViews false, so their view fields stay null and a()
        // must not be called on them.
        return new SimpleAdapterViewHolder(view, false);
    }

    @Override
    public SimpleAdapterViewHolder createViewHolder(ViewGroup viewGroup, int viewType, boolean useItem) {

        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it yet.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.adapter_audio_title_item_layout, viewGroup, false);
        return new SimpleAdapterViewHolder(view, true);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, boolean hasScrolled) {
        // The cast holds because both holder factories here build SimpleAdapterViewHolder.
        a((SimpleAdapterViewHolder) holder, position, hasScrolled);
    }

    /**
     * Binds one item row by position. It returns without touching the views when the list is null
     * or shorter than the position.
     */
    public void a(SimpleAdapterViewHolder itemHolder, int position, boolean hasScrolled) {

        if (list == null || list.size() <= position) {
            return;
        }

        AudioTitleBean bean = list.get(position);
        itemHolder.titleText.setText(bean.getTitle());

        if ("1".equals(bean.getParter_source())) {
            itemHolder.recommendIcon.setVisibility(View.VISIBLE);
        } else {
            itemHolder.recommendIcon.setVisibility(View.GONE);
        }

        // The listener is set again on each bind, so a recycled holder reports its current
        // position. The third argument here is 1, while AudioTitleListAdapter sends 0 for the same
        // button.
        itemHolder.recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position, 1);
            }
        });
    }

    @Override
    public int getListSize() {
        // Reads list.size() directly, so the list must be non-null whenever the base asks for the
        // size.
        return list.size();
    }

    /**
     * 设置数据源
     *
     * @param list 数据源
     */
    public void setData(List<AudioTitleBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView recommendIcon;
        public TextView recordText;

        /**
         * bindViews is true only for item rows. With false, the three fields stay null.
         */
        public SimpleAdapterViewHolder(View itemView, boolean bindViews) {
            super(itemView);
            if (bindViews) {
                titleText = (TextView) itemView.findViewById(R.id.adapter_audio_title_tv_name);
                recommendIcon = (ImageView) itemView.findViewById(R.id.adapter_audio_title_iv_recommend);
                recordText = (TextView) itemView.findViewById(R.id.adapter_audio_title_tv_record);
            }
        }
    }

}
