/*
 * Shows the most recent live session as one row. bindViewHolder fills the card from the
 * MoreLiveBean set through setLiveBean, or shows a placeholder when none is set. Tapping the card
 * reports the bean's id to the OnLiveClickListener, and the more link opens MoreLiveActivity.
 * setLiveBean does not refresh the list, so the owner must rebind the row after calling it.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.morelive.MoreLiveActivity;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LatelyLiveItem implements ViewTypes.ViewTypeItem<RecyclerView.ViewHolder> {
    private Context context;
    private OnLiveClickListener listener;
    /**
     * Loader obtained once from ImageLoaderProvider at construction and reused for every bind.
     */
    private ImageLoader imageLoader;

    /**
     * Null until setLiveBean is called; every bind reads it to choose between the card and the
     * placeholder.
     */
    private MoreLiveBean liveBean;

    public LatelyLiveItem(Context context, OnLiveClickListener listener) {
        this.context = context;
        this.listener = listener;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new LatelyLiveViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_eclassroom_latelylive_layout, parent, false));
        return holder;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because ItemListAdapter gives each position its own view type, so this
        // item only ever binds holders from its own createViewHolder.
        LatelyLiveViewHolder viewHolder = (LatelyLiveViewHolder) holder;
        if (liveBean != null) {
            viewHolder.moreLive.setVisibility(View.VISIBLE);
            viewHolder.moreLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ClickGuard.isFastClick reports as too quick are ignored.
                    if (!ClickGuard.isFastClick()) {
                        context.startActivity(new Intent(context, MoreLiveActivity.class));
                    }
                }
            });
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.placeholder.setVisibility(View.GONE);
            // The listener is replaced on every bind and reads the liveBean field when tapped, so
            // it reports the bean that is set at tap time.
            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLiveClick(liveBean.getId());
                    }
                }
            });
            if (liveBean != null) {
                viewHolder.title.setText(liveBean.getTitle());
                viewHolder.subTitle.setText(liveBean.getSub_title());
                viewHolder.doctorName.setText(liveBean.getDoctor_name());
                // start_time is a string of seconds; formatStartTime turns it into date text,
                // which is shown after a fixed label.
                viewHolder.startTime.setText("开播时间：" + formatStartTime(liveBean.getStart_time()));
                viewHolder.doctorTitle.setText(liveBean.getDoctor_title());
                // The avatar loads asynchronously through the image loader, using the shared
                // eduCenterOptions display settings.
                imageLoader.displayImage(liveBean.getAvatar(), viewHolder.avatar,
                        ImageUtils.eduCenterOptions());
            }
        } else {
            // With no bean, the card and the more link are hidden and only the placeholder is
            // visible.
            viewHolder.moreLive.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.placeholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search the
     * view tree again.
     */
    public static class LatelyLiveViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        LinearLayout placeholder;
        ConstraintLayout contentLayout;
        TextView title, moreLive, doctorName, startTime, subTitle, doctorTitle;

        public LatelyLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.eclassroom_latelylive_layout);
            title = itemView.findViewById(R.id.eclassroom_latelylive_title);
            moreLive = itemView.findViewById(R.id.eclassroom_latelylive_more_live);
            doctorName = itemView.findViewById(R.id.eclassroom_latelylive_doctor_name);
            startTime = itemView.findViewById(R.id.eclassroom_latelylive_start_time);
            avatar = itemView.findViewById(R.id.eclassroom_latelylive_head_img);
        }
    }

    /**
     * Only stores the bean; the row shows it on its next bind.
     */
    public void setLiveBean(MoreLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public interface OnLiveClickListener {
        void onLiveClick(String id);
    }

    /**
     * Converts a Unix time in seconds, given as a string, into month-day and hour:minute text in
     * the device's default time zone.
     */
    public String formatStartTime(String time) {
        // Multiplying by 1000 turns seconds into the milliseconds Date expects, e.g. "90" becomes
        // 90000. A null or non-numeric string throws NumberFormatException.
        Long temp = Long.parseLong(time) * 1000;
        Date date = new Date(temp);
        // The pattern puts two spaces between the date and the time, and a new formatter is built
        // on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd  HH:mm");
        return simpleDateFormat.format(date);
    }
}
