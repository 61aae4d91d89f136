/*
 * Shows a course's comments in one list: pinned comments fill indices 0 to topCount-1 and ordinary
 * comments follow. replaceCourseComments rebuilds the list from a bean's comments_top and
 * course_comments. appendCourseComments adds a further page, and addComment inserts one comment.
 * All three keep the pinned block first and rebind every row.
 */
package com.lorvizo.onlinehospital.app.live.playback.adapter;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.playback.bean.ChannelCourseCommentBean;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.TimeUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.d_2;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Rows come from comments, not from this bean, so the bean constructor leaves the list empty
     * until replace or append is called.
     */
    private ChannelCourseCommentBean courseComment = new ChannelCourseCommentBean();
    private List<ChannelCourseCommentBean.CommentBean> comments=new ArrayList<>();
    /**
     * Number of pinned comments at the head of comments; every insertion position is computed from
     * it.
     */
    private int topCount = 0;
    private d_2 imageLoader;


    public CommentAdapter() {
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    public CommentAdapter(ChannelCourseCommentBean courseComment) {
        this.courseComment = courseComment;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }


    /**
     * Goes in at topCount, the first ordinary slot, so the new comment sits right below the pinned
     * block and topCount stays unchanged.
     */
    public void addComment(ChannelCourseCommentBean.CommentBean courseComment) {
        comments.add(topCount,courseComment);
        notifyDataSetChanged();
    }

    /**
     * New pinned comments go after the existing pinned ones and new ordinary ones go at the end.
     * For example, with 2 pinned and 3 ordinary, appending 1 pinned and 2 ordinary puts the pinned
     * one at index 2 and makes topCount 3; the ordinary ones land at 6 and 7.
     */
    public void appendCourseComments(ChannelCourseCommentBean courseComment) {
        comments.addAll(topCount,courseComment.getComments_top());
        topCount+=courseComment.getComments_top().size();

        comments.addAll(courseComment.getCourse_comments());
        notifyDataSetChanged();
    }

    /**
     * Clears the list and resets topCount before reloading, so indices from earlier pages no
     * longer apply.
     */
    public void replaceCourseComments(ChannelCourseCommentBean courseComment) {
        this.courseComment = courseComment;
        comments.clear();
        topCount=0;

        comments.addAll(topCount,courseComment.getComments_top());
        topCount+=courseComment.getComments_top().size();

        comments.addAll(courseComment.getCourse_comments());
        notifyDataSetChanged();
    }

    /**
     * Both getters return subList views backed by comments, not copies; after any later insertion,
     * using an older view throws ConcurrentModificationException.
     */
    public List<ChannelCourseCommentBean.CommentBean> getTopComments() {
        return comments.subList(0,topCount);
    }

    public List<ChannelCourseCommentBean.CommentBean> getNormalComments() {
        return comments.subList(topCount,comments.size());
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_live_play_back_comment_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {

        ChannelCourseCommentBean.CommentBean comment = comments.get(position);
        imageLoader.a(comment.getUser_avatar(), holder.avatarView, ImageUtils.doctorHeadOptions());
        holder.nameView.setText(comment.getUsername());
        holder.descriptionView.setText(comment.getComment());
        // Any failure while parsing create_at, a null value included, blanks the time instead of
        // leaving a recycled row's old text.
        try {
            String time= TimeUtils.formatDateTime(Long.parseLong(comment.getCreate_at()));
            holder.timeView.setText(time);
        } catch (Exception e){
            holder.timeView.setText("");
        }

        // Both branches set visibility because a recycled holder may still show the tag from an
        // earlier pinned row.
        if(position<topCount) {
            holder.topTagView.setVisibility(View.VISIBLE);
        } else {
            holder.topTagView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView avatarView;
        private TextView nameView;
        private TextView descriptionView;
        private TextView timeView;
        private View topTagView;


        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        @Nullable
        public final <T extends View> T findView(@IdRes int id) {
            return itemView.findViewById(id);
        }

        private void initViews() {
            avatarView = findView(R.id.live_back_comment_head_civ);
            topTagView = findView(R.id.live_back_comment_top_tv);
            nameView = findView(R.id.live_back_comment_name_tv);
            descriptionView = findView(R.id.live_back_comment_description_tv);
            timeView = findView(R.id.live_back_comment_time_tv);
        }
    }
}
