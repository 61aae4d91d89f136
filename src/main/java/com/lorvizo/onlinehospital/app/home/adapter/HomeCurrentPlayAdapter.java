/*
 * Renders the home screen's current-live card from one MoreLiveBean. The bean is handed in through
 * setLiveBean and read on each bindViewHolder. With a bean, the card shows the title, speaker,
 * hospital, keshi, visitor and share totals, and a cover sized from the screen width; tapping the
 * card opens LiveWatchActivity with the live id, and tapping more opens MoreLiveActivity. Without
 * a bean, the divider, header and content are hidden. setLiveBean only stores the bean, so the
 * caller has to trigger a rebind for a change to show.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.morelive.MoreLiveActivity;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.app.live.watch.LiveWatchActivity;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;

public class HomeCurrentPlayAdapter implements AdapterContract.ViewHolderCallback<RecyclerView.ViewHolder> {

    private Context context;
    private ImageLoader imageLoader;
    /**
     * Null until setLiveBean is called; bindViewHolder treats null as nothing to show.
     */
    private MoreLiveBean liveBean;

    public HomeCurrentPlayAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeCurrentPlayViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tab_home_current_play_layout, parent, false));
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are left untouched rather than cast.
        if (holder instanceof HomeCurrentPlayViewHolder) {
            final HomeCurrentPlayViewHolder viewHolder = (HomeCurrentPlayViewHolder) holder;

            if (liveBean != null) {
                viewHolder.topLine.setVisibility(View.VISIBLE);
                viewHolder.headLayout.setVisibility(View.VISIBLE);
                viewHolder.contentLayout.setVisibility(View.VISIBLE);

                // The listeners are set on every bind and read the liveBean field at tap time, so
                // a later setLiveBean changes the id sent even before a rebind.
                viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The activity starts only when ClickGuard.isFastClick() returns false, so
                        // a quick double tap does not launch it twice.
                        if (!ClickGuard.isFastClick()) {
                            Intent intent = new Intent(context, LiveWatchActivity.class);
                            intent.putExtra("id", liveBean.getId());
                            context.startActivity(intent);
                        }
                    }
                });

                viewHolder.moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickGuard.isFastClick()) {
                            context.startActivity(new Intent(context, MoreLiveActivity.class));
                        }
                    }
                });

                viewHolder.titleView.setText(liveBean.getTitle());
                viewHolder.speakerView.setText("" + liveBean.getDoctor_name());

                // The shown count adds the base count and the supplementary one; for example, 9000
                // + 2000 = 11000 is formatted as 1.1w.
                int visitorCount = liveBean.getNum() + liveBean.getSupp_visitor_num();
                String countStr = formatCount(visitorCount);
                viewHolder.countView.setText("" + countStr);
                viewHolder.hospitalView.setText("" + liveBean.getDoctor_hospital());
                viewHolder.keshiView.setText("" + liveBean.getDoctor_keshi());

                int shareCount = liveBean.getShare_num() + liveBean.getSupp_share_num();
                String shareStr = formatCount(shareCount);
                viewHolder.shareView.setText("" + shareStr);

                //设置封面宽高
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.coverView.getLayoutParams();
                // Width is the screen width divided by 2.6785714285714284, and height is that
                // width divided by 1.7777777777777777; on a 1080-pixel screen this gives 403 by
                // 226 pixels after each int truncation.
                layoutParams.width = (int) (CommonUtils.getScreenWidth(context) / 2.6785714285714284);
                layoutParams.height = (int) (layoutParams.width / 1.7777777777777777);
                viewHolder.coverView.setLayoutParams(layoutParams);

                imageLoader.displayImage(liveBean.getVideo_cover(), viewHolder.coverView, ImageUtils.eduCenterOptions());
            } else {
                // Hiding all three parts leaves the row with no visible content until a bean is
                // set and the card is bound again.
                viewHolder.topLine.setVisibility(View.GONE);
                viewHolder.headLayout.setVisibility(View.GONE);
                viewHolder.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the bean only; nothing here refreshes the list.
     */
    public void setLiveBean(MoreLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public static class HomeCurrentPlayViewHolder extends RecyclerView.ViewHolder {

        View             topLine;
        RelativeLayout   headLayout;
        RelativeLayout   contentLayout;
        TextView         moreView;
        NiceImageView    coverView;
        TextView         titleView;
        TextView         speakerView;
        TextView         countView;
        TextView         hospitalView;
        TextView         keshiView;
        TextView         shareView;

        public HomeCurrentPlayViewHolder(@NonNull View itemView) {
            super(itemView);

            topLine = itemView.findViewById(R.id.view_top_line);
            headLayout = itemView.findViewById(R.id.eclassroom_playback_head_lay);
            contentLayout = itemView.findViewById(R.id.eclassroom_playback_content_layout);

            moreView = itemView.findViewById(R.id.eclassroom_playback_more);
            coverView = itemView.findViewById(R.id.eclassroom_playback_img);
            titleView = itemView.findViewById(R.id.eclassroom_playback_title);
            speakerView = itemView.findViewById(R.id.eclassroom_playback_speaker);
            countView = itemView.findViewById(R.id.eclassroom_playback_count);
            hospitalView = itemView.findViewById(R.id.eclassroom_playback_hospital);
            keshiView = itemView.findViewById(R.id.eclassroom_playback_class);
            shareView = itemView.findViewById(R.id.eclassroom_playback_share);
        }

    }

    /**
     * Counts below 10000 print as they are, negatives included. From 10000 to 100000 the count
     * prints as tens of thousands with one decimal and a w suffix: 12345 becomes 1.2w and 100000
     * becomes 10.0w. Anything above 100000 prints as the fixed text 10w+.
     */
    private String formatCount(int count) {
        String str;

        if (count < 10000) {
            str = "" + count;
        } else {
            if (count <= 100000) {
                DecimalFormat df = new DecimalFormat("0.0");
                String format = df.format((float) count / 10000);
                str = format + "w";
            } else {
                str = "10w+";
            }
        }

        return str;
    }
}
