/*
 * Renders one course playback card from a ChannelContentBean given at construction, with an
 * optional header that holds a more link. bindViewHolder fills in the title, speaker, hospital and
 * department. It adds raw and supplementary numbers to get the view and share counts, shows them
 * in compact form, and sizes the cover from the screen width. Tapping the card reports the bean's
 * id to OnPlaybackClickListener, and the more link opens MorePlaybackActivity.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;

public class PlaybackItem implements ViewTypes.ViewTypeItem<RecyclerView.ViewHolder> {
    private Context context;
    private OnPlaybackClickListener listener;
    private ImageLoader imageLoader;

    /**
     * Set only through the constructor; decides whether the header with the more link is shown.
     */
    private boolean showMore = false;
    private ChannelContentBean bean;

    public PlaybackItem(Context context, boolean showMore, ChannelContentBean bean, OnPlaybackClickListener listener) {
        this.context = context;
        this.showMore = showMore;
        this.bean = bean;
        this.listener = listener;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new PlaybackViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_eclassroom_playback_layout, parent, false));
        return holder;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof PlaybackViewHolder) {
            PlaybackViewHolder viewHolder = (PlaybackViewHolder) holder;
            // Only the header's visibility changes here; the more link gets its listener either
            // way.
            if (showMore) {
                viewHolder.headLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.headLayout.setVisibility(View.GONE);
            }
            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is fixed for each item, so each card reports its own id.
                    if (listener != null) listener.onPlaybackClick(bean.getId());
                }
            });
            viewHolder.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ClickGuard.isFastClick reports as too quick are ignored.
                    if (!ClickGuard.isFastClick()) {
                        context.startActivity(new Intent(context,
                                MorePlaybackActivity.class));
                    }
                }
            });
            viewHolder.title.setText(bean.getTitle());
            viewHolder.speaker.setText("" + bean.getDoctor_name());
            // click_num is parsed from text and throws NumberFormatException if it is not an
            // integer. The supplementary visitor number is added before formatting, e.g. 9000 plus
            // 2000 shows as "1.1w".
            int counts = Integer.parseInt(bean.getClick_num()) + bean.getSupp_visitor_numParseInt();
            viewHolder.countText.setText("" + formatCount(counts));
            viewHolder.hospital.setText("" + bean.getDoctor_hospital());
            // The department view is hidden when the field is null or empty, but its text is still
            // set below.
            if (TextUtils.isEmpty(bean.getDoctor_keshi())) {
                viewHolder.department.setVisibility(View.GONE);
            } else {
                viewHolder.department.setVisibility(View.VISIBLE);
            }
            viewHolder.department.setText("" + bean.getDoctor_keshi());

            // The share count follows the same rule: real shares plus supplementary shares, passed
            // through formatCount.
            viewHolder.shareText.setText("" + formatCount(bean.getShare_numParseInt() + bean.getSupp_share_numParseInt()));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.coverImage.getLayoutParams();
            // Cover width is a fixed fraction of the screen width, and height follows from the
            // width. On a 1080 px wide screen, width is 1080 / 2.678... = 403.2, cut to 403, and
            // height is 403 / 1.777... = 226.7, cut to 226.
            layoutParams.width = (int) ((float) CommonUtils.getScreenWidth(context) / 2.6785714285714284);
            layoutParams.height = (int) ((float) layoutParams.width / 1.7777777777777777);
            // Setting the params back makes the view lay out again at the new size.
            viewHolder.coverImage.setLayoutParams(layoutParams);
            imageLoader.displayImage(bean.getCourse_cover(),
                    viewHolder.coverImage, ImageUtils.eduCenterOptions());
        }
    }

    /**
     * Looks up the card's views once per inflated row.
     */
    public static class PlaybackViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout headLayout;
        RelativeLayout contentLayout;
        TextView moreText;
        NiceImageView coverImage;
        TextView title, speaker, hospital, department, countText, shareText;

        public PlaybackViewHolder(@NonNull View itemView) {
            super(itemView);
            headLayout = itemView.findViewById(R.id.eclassroom_playback_head_lay);
            contentLayout = itemView.findViewById(R.id.eclassroom_playback_content_layout);
            moreText = itemView.findViewById(R.id.eclassroom_playback_more);
            coverImage = itemView.findViewById(R.id.eclassroom_playback_img);
            title = itemView.findViewById(R.id.eclassroom_playback_title);
            speaker = itemView.findViewById(R.id.eclassroom_playback_speaker);
            countText = itemView.findViewById(R.id.eclassroom_playback_count);
            hospital = itemView.findViewById(R.id.eclassroom_playback_hospital);
            department = itemView.findViewById(R.id.eclassroom_playback_class);
            shareText = itemView.findViewById(R.id.eclassroom_playback_share);
        }
    }

    public interface OnPlaybackClickListener {
        void onPlaybackClick(String id);
    }

    /**
     * Compacts a count for display. Below 10000 it shows the plain number; up to 100000 it shows
     * units of 10000 with one decimal and a "w" suffix; above that it shows the fixed text "10w+".
     */
    private String formatCount(int count) {
        if (count < 10000) {
            return "" + count;
        } else if (count <= 10 * 10000) {
            DecimalFormat formater = new DecimalFormat("0.0");
            return (formater.format(count / 10000f) + "w");
        } else {
            return "10w+";
        }
    }
}
