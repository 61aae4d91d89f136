/*
 * Binds one VideoSchedulingDetailBean per row of a scheduling detail list through the shared
 * ViewHolderAdapter base. Each row shows the item's time text, and its status string picks either
 * a footer area or a badge with a label, text color and background.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingDetailBean;

import java.util.List;

public class SchedulingDetailAdapter extends ViewHolderAdapter<VideoSchedulingDetailBean> {
    private Context context;

    public SchedulingDetailAdapter(Context context, List<VideoSchedulingDetailBean> data, int layoutRes) {
        super(context, data, layoutRes);
        this.context = context;
    }


    @Override
    public void convert(ViewHolder holder, VideoSchedulingDetailBean mItem) {
        TextView time = holder.getView(R.id.adapter_scheduling_item_timeTv);
        TextView type = holder.getView(R.id.adapter_scheduling_item_typeTv);
        RelativeLayout typeRl = holder.getView(R.id.adapter_scheduling_item_typeRl);
        RelativeLayout footerRl = holder.getView(R.id.adapter_scheduling_item_footerRl);
        time.setText(mItem.getTime_text());
        // Status is compared with the constant first, so a null status raises no exception and,
        // like any unlisted value, falls through to the final branch. For example, "-1" shows the
        // footer and hides the badge, while "2" hides the footer and shows the locked badge.
        if ("-1".equals(mItem.getStatus())) {
            // Every branch sets the visibility of both the footer and the badge layout, so the
            // row's look depends only on the current status.
            footerRl.setVisibility(View.VISIBLE);
            typeRl.setVisibility(View.GONE);
        } else if ("1".equals(mItem.getStatus())) {
            type.setText("已预约");
            type.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            type.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_color_56bd32_bg));
            footerRl.setVisibility(View.GONE);
            typeRl.setVisibility(View.VISIBLE);
        } else if ("2".equals(mItem.getStatus())) {
            type.setText("已锁定");
            type.setTextColor(context.getResources().getColor(R.color.color_333333));
            type.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_top_bottom_d9d9d9_bg));
            footerRl.setVisibility(View.GONE);
            typeRl.setVisibility(View.VISIBLE);
        } else {
            // This branch sets the badge text color itself, so a recycled row does not keep an earlier one.
            type.setText("已排班");
            type.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            type.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_color_5e98eb_bg));
            footerRl.setVisibility(View.GONE);
            typeRl.setVisibility(View.VISIBLE);

        }
    }

}
