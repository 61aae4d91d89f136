/*
 * Binds course comments into a RecyclerView; each row shows an avatar, name, text, formatted time
 * and a top marker. Rows come from shownComments, a copy kept apart from the list handed in, so
 * addComment and addComments grow only the copy. setComments swaps the source and rebuilds the
 * copy. Rows before topCount show the top marker, and addComment inserts at topCount, so with its
 * starting value of 0 a new comment lands first.
 */
package com.lorvizo.onlinehospital.app.live.playback.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.playback.bean.ChannelCourseCommentBean.CourseCommentListBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.List;

public class LivePlaybackCommentAdapter extends RecyclerView.Adapter {

    private List<CourseCommentListBean> commentList = new ArrayList<>();
    private List<CourseCommentListBean> shownComments = new ArrayList<>();
    private int topCount = 0;//置顶条数

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CommentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public LivePlaybackCommentAdapter() {
    }

    public LivePlaybackCommentAdapter(List<CourseCommentListBean> list) {
        // commentList keeps the caller's reference, while the displayed rows are copied element by
        // element.
        this.commentList = list;
        shownComments.addAll(list);
    }

    public void addComment(CourseCommentListBean bean) {
        // Inserting at topCount places the comment right after the top rows. A topCount larger
        // than the list size throws IndexOutOfBoundsException.
        shownComments.add(topCount, bean);
        notifyDataSetChanged();
    }

    public void addComments(List<CourseCommentListBean> list) {
        shownComments.addAll(list);
        notifyDataSetChanged();
    }

    public void setComments(List<CourseCommentListBean> list) {
        commentList = list;
        // Clearing before copying stops old rows from surviving a reset.
        shownComments.clear();
        shownComments.addAll(list);
        notifyDataSetChanged();
    }

    public CommentViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_live_play_back_comment_layout, parent, false));
    }

    public void bindItem(final CommentViewHolder holder, final int position) {

        final CourseCommentListBean bean = shownComments.get(position);

        ImageLoaderDispatcher.load(holder.itemView.getContext(),
                ImageOptionPresets.doctorHeadOptions()
                        .url(bean.getUser_avatar())
                        .imageView(holder.headImage)
                        .build());

        holder.nameTv.setText(bean.getUsername());
        holder.contentTv.setText(bean.getComment());

        // A null or non-numeric create_at makes Long.parseLong throw, and the catch then leaves an
        // empty time instead of crashing the bind.
        try {
            long time = Long.parseLong(bean.getCreate_at());
            String timeString = DateTimeUtils.formatDateTimeMinuteSlash(time);
            holder.timeTv.setText(timeString);
        } catch (Exception e) {
            holder.timeTv.setText("");
        }

        // Visibility is set both ways because a recycled row may still show the marker from an
        // earlier position.
        if (position < topCount) {
            holder.topTv.setVisibility(View.VISIBLE);
        } else {
            holder.topTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return shownComments == null ? 0 : shownComments.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView headImage;
        private View topTv;
        private TextView nameTv;
        private TextView contentTv;
        private TextView timeTv;

        CommentViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        /**
         * A generic lookup, so each field assignment needs no cast.
         */
        public final <T extends View> T findViewById(int id) {
            return itemView.findViewById(id);
        }

        private void initView() {
            headImage = findViewById(R.id.live_back_comment_head_civ);
            topTv = findViewById(R.id.live_back_comment_top_tv);
            nameTv = findViewById(R.id.live_back_comment_name_tv);
            contentTv = findViewById(R.id.live_back_comment_description_tv);
            timeTv = findViewById(R.id.live_back_comment_time_tv);
        }

    }
}
