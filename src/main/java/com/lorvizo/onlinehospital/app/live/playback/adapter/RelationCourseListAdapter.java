/*
 * Lists related courses in a RecyclerView; each row shows a cover, title, speaker or organization,
 * and a shortened watch count. The list and the click listener come in through the constructor and
 * are used as given. A tap on a row passes that row's course to the listener. The cover size is
 * recomputed from the screen width on every bind.
 */
package com.lorvizo.onlinehospital.app.live.playback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean.RelationCourseListBean;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.text.DecimalFormat;
import java.util.List;

public class RelationCourseListAdapter extends RecyclerView.Adapter {

    private List<RelationCourseListBean> courseList;
    private Context context;
    private OnCourseClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CourseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public RelationCourseListAdapter(Context context, List<RelationCourseListBean> list, OnCourseClickListener listener) {
        // The list is held by reference and must not be null, since getItemCount reads its size
        // directly; the listener may be null.
        this.context = context;
        this.courseList = list;
        this.itemClickListener = listener;
    }

    public CourseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        CourseViewHolder holder;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_relation_course_list_layout, parent, false);
        holder = new CourseViewHolder(view);
        return holder;
    }

    public void bindItem(CourseViewHolder holder, int position) {

        final RelationCourseListBean course = courseList.get(position);

        holder.titleTv.setText(course.getTitle());

        // One branch shows the speaker with the doctor and hospital names; the other hides the
        // speaker and puts the organization name in the hospital line. Both branches set the
        // speaker's visibility because rows are recycled.
        if ("".equals(course.getIs_doctor())) {//专家
            holder.speakerTv.setVisibility(View.VISIBLE);
            holder.speakerTv.setText(course.getDoctor_name());
            holder.hospitalTv.setText(course.getHospital_name());
        } else {//机构
            holder.speakerTv.setVisibility(View.GONE);
            holder.hospitalTv.setText(course.getOrganization_name());
        }

        holder.countTv.setText(formatCount(course.getWatch_num()) + "");

        // Width is the screen width divided by 2.6785714285714284, and height is that width
        // divided by 1.7777777777777777, each truncated to int. A 1080-pixel screen gives 403 by
        // 226. The cast expects the cover to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.coverImage.getLayoutParams();
        layoutParams.width = (int) (CommonUtils.getScreenWidth(context) / 2.6785714285714284d);
        layoutParams.height = (int) ((float) layoutParams.width / 1.7777777777777777d);
        holder.coverImage.setLayoutParams(layoutParams);

        ImageLoaderDispatcher.load(context,
                ImageOptionPresets.eduCenterOptions()
                .url(course.getCourse_cover())
                .imageView(holder.coverImage)
                .build());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (itemClickListener != null)
                    itemClickListener.onCourseClick(course);
            }
        });
    }

    /**
     * 万以下展示正常数值
     * 十万以内以万为单位展示
     */
    private String formatCount(int count) {
        // Counts under 10000 come back as the plain number; for example, 9876 gives 9876.
        if (count < 10000) {//10,000->万
            return count + "";
        }
        // From 10000 up to and including 100000, the count is divided by 10000 as a float before
        // formatting, so 25000 becomes 2.5; larger counts return a fixed string.
        if (count <= 100000) {//10w->十万
            DecimalFormat decimalFormat = new DecimalFormat("");
            float fCount = count / 10000f;
            return decimalFormat.format(fCount) + "";
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public NiceImageView coverImage;
        public TextView countTv;
        public TextView titleTv;
        public TextView speakerTv;
        public TextView hospitalTv;

        public CourseViewHolder(View view) {
            // Looks up each view once, when the holder is built.
            super(view);
            itemLayout = (RelativeLayout) view.findViewById(R.id.adapter_relation_course_list_rl);
            coverImage = (NiceImageView) view.findViewById(R.id.adapter_relation_course_list_img);
            countTv = (TextView) view.findViewById(R.id.adapter_relation_course_list_count);
            titleTv = (TextView) view.findViewById(R.id.adapter_relation_course_list_title);
            speakerTv = (TextView) view.findViewById(R.id.adapter_relation_course_list_speaker);
            hospitalTv = (TextView) view.findViewById(R.id.adapter_relation_course_list_hospital);
        }
    }

    public interface OnCourseClickListener {
        void onCourseClick(RelationCourseListBean bean);
    }
}
