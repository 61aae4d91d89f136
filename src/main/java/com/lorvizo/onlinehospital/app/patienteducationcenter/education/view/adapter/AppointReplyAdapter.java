/*
 * Adapts reply beans to the xrefreshview BaseRecyclerAdapter. The base class gets header holders
 * from wrapHeaderView, item holders from createViewHolder, binding from bindViewHolder and the
 * item count from getListSize. Header holders are built with isItem false, so their view fields
 * stay null. Item holders inflate the reply title layout and look up the title, recommend icon and
 * record views. setData swaps in a new list and redraws every row.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ReplyListBean;
import com.lorvizo.onlinehospital.widget.xrefreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class AppointReplyAdapter extends BaseRecyclerAdapter {
    private List<ReplyListBean> list;
    private OnAudioItemClickListener itemClickListener;

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // The cast relies on both creation paths returning SimpleAdapterViewHolder.
        bindReplyItem((SimpleAdapterViewHolder) holder, position, isItem);
    }

    @Override
    public RecyclerView.ViewHolder wrapHeaderView(View headerView) {
        return createHeaderHolder(headerView);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // viewType and isItem are ignored here. Every item row uses the same title layout.
        return createTitleHolder(parent, viewType, isItem);
    }

    public AppointReplyAdapter(Context context, List<ReplyListBean> list, OnAudioItemClickListener itemClickListener) {
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    public SimpleAdapterViewHolder createHeaderHolder(View view) {
        return new SimpleAdapterViewHolder(view, false);
    }

    public SimpleAdapterViewHolder createTitleHolder(ViewGroup parent, int type, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reply_title_item_layout, parent, false);
        return new SimpleAdapterViewHolder(view, true);
    }

    public void bindReplyItem(SimpleAdapterViewHolder holder2, int position, boolean isItem) {
        // Positions at or past the list size leave the holder untouched.
        if (list != null && list.size() > position) {
            ReplyListBean replyListBean = list.get(position);
            holder2.titleView.setText(replyListBean.getTitle());
            // "1" shows the icon and any other value hides it.
            if (!"1".equals(replyListBean.getIs_recommend())) {
                holder2.recommendIcon.setVisibility(View.GONE);
            } else if ("1".equals(replyListBean.getIs_recommend())) {
                holder2.recommendIcon.setVisibility(View.VISIBLE);
            }
            // Only taps on the record view, not the whole row, are reported. The audio listener
            // gets the position captured at bind time and 0.
            holder2.recordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position, 0);
                }
            });
        }
    }

    @Override
    public int getListSize() {
        // Reads the current list each time, so the count reflects the latest setData call.
        return list.size();
    }

    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        public ImageView recommendIcon;
        public TextView recordView, titleView;

        public SimpleAdapterViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            // Only item holders resolve child views. A header holder reaching bindReplyItem would
            // have null fields.
            if (isItem) {
                this.titleView = (TextView) itemView.findViewById(R.id.adapter_reply_title_tv_name);
                this.recommendIcon = (ImageView) itemView.findViewById(R.id.adapter_reply_title_iv_recommend);
                this.recordView = (TextView) itemView.findViewById(R.id.adapter_reply_title_tv_record);
            }
        }
    }

    /**
     * Replaces the list reference and refreshes every row, with no per-item diffing.
     */
    public void setData(List<ReplyListBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }
}
