/*
 * Renders a single "lately live" card for a RecyclerView. onBindViewHolder fills the card from the
 * bean stored by setLatelyLive, or shows the empty view when none is set. Tapping the card passes
 * the live's id to the listener. The more button opens MoreLiveActivity, with ClickGuard filtering
 * fast repeat taps. The bean is read at bind and at click time, so the caller must rebind after
 * changing it.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.morelive.MoreLiveActivity;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EClassLatelyLiveAdapter implements AdapterContracts.ViewHolderAdapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private OnLatelyLiveClickListener listener;
    /**
     * Null means there is no live to show, and binding then hides the card and the more button.
     */
    private MoreLiveBean latelyLive;

    public EClassLatelyLiveAdapter( Context mContext,
                                    OnLatelyLiveClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View latelyLiveLayout = LayoutInflater.from(mContext).inflate(R.layout.adapter_eclassroom_latelylive_layout,parent,false);
        return new LatelyLiveViewHolder(latelyLiveLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the holder having come from onCreateViewHolder.
        LatelyLiveViewHolder viewHolder = (LatelyLiveViewHolder)holder;
        if(latelyLive != null) {
            viewHolder.moreLiveButton.setVisibility(View.VISIBLE);
            viewHolder.moreLiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!ClickGuard.isFastDoubleClick()){
                        mContext.startActivity(new Intent(mContext, MoreLiveActivity.class));
                    }
                }
            });
            viewHolder.container.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);

            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is checked again at click time because setLatelyLive can replace it
                    // with null after binding.
                    if(listener != null && latelyLive != null){
                        listener.onLatelyLiveClick(latelyLive.getId());
                    }
                }
            });
            if(latelyLive != null){
                viewHolder.title.setText(latelyLive.getTitle());
                viewHolder.subTitle.setText(latelyLive.getSub_title());
                viewHolder.doctorName.setText(latelyLive.getDoctor_name());
                // The start time is shown as month-day and hour:minute, separated by two spaces.
                viewHolder.startTime.setText("开播时间：" + formatStartTime(latelyLive.getStart_time()));
                viewHolder.doctorTitle.setText(latelyLive.getDoctor_title());

                ImageLoaderDispatcher.load(mContext,
                        ImageOptionPresets.doctorHeadOptions().url((latelyLive.getAvatar()))
                                .into(viewHolder.avatar)
                                .build());
            }

        } else {
            viewHolder.moreLiveButton.setVisibility(View.GONE);
            viewHolder.container.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the bean and notifies nothing, so the card changes only after it is bound again.
     */
    public void setLatelyLive(MoreLiveBean latelyLive) {
        this.latelyLive = latelyLive;
    }

    /**
     * Converts seconds to milliseconds with Long.parseLong, so 90 becomes 90000 ms, and formats
     * the result in the device's default time zone. Non-numeric text throws NumberFormatException.
     */
    public String formatStartTime( String startTime) {
        Date startDate = new Date(Long.parseLong(startTime) * 1000);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd  HH:mm");
        return format.format(startDate);
    }

    public interface OnLatelyLiveClickListener{
        void onLatelyLiveClick(String liveId);
    }

    /**
     * Looks up the card's child views by id once, when the item layout is inflated.
     */
    public static class LatelyLiveViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout container;
        TextView title;
        TextView subTitle;
        TextView moreLiveButton;
        CircleImageView avatar;
        TextView doctorName;
        TextView doctorTitle;
        TextView startTime;
        LinearLayout emptyView;
        public LatelyLiveViewHolder(View itemView) {
            super(itemView);
            container = (ConstraintLayout)itemView.findViewById(R.id.eclassroom_latelylive_layout);
            title = (TextView)itemView.findViewById(R.id.eclassroom_latelylive_title);
            moreLiveButton = (TextView)itemView.findViewById(R.id.eclassroom_latelylive_more_live);
            avatar = (CircleImageView)itemView.findViewById(R.id.eclassroom_latelylive_head_img);
            doctorName = (TextView)itemView.findViewById(R.id.eclassroom_latelylive_doctor_name);
            startTime = (TextView)itemView.findViewById(R.id.eclassroom_latelylive_start_time);
        }
    }
}
