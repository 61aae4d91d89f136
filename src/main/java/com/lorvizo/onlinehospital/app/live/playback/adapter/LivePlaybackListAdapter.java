/*
 * Shows a flat list of playback videos and marks the one now playing. A row matches when its
 * video_id equals playingId, and playState then picks its style. Every change to either field
 * calls notifyDataSetChanged, so all visible rows rebind. setPlayingId must come before
 * markPlaying or markPaused, because it resets the state to 0, and resetPlayingId returns both
 * fields to -1. Row taps go to the OnItemClickListener with the bean and its position.
 */
package com.lorvizo.onlinehospital.app.live.playback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean.CatalogBean;

import java.util.ArrayList;
import java.util.List;

public class LivePlaybackListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty so that addCatalogs works before setCatalogs. After setCatalogs the caller's
     * list is held by reference, so addCatalogs appends to that same list.
     */
    private List<CatalogBean> catalogList = new ArrayList<>();

    /**
     * -1 means nothing is playing, so no row matches unless its video_id is literally -1.
     */
    private String playingId = "-1";//正在播放的视频ID
    private String playState = "-1";//视频的播放状态

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CatalogViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public LivePlaybackListAdapter(Context context) {
        this.context = context;
    }

    /**
     * This constructor leaves context null; the style helpers take their context from the item
     * view instead.
     */
    public LivePlaybackListAdapter(List<CatalogBean> list) {
        this.catalogList = list;
    }

    public void addCatalogs(List<CatalogBean> list) {
        this.catalogList.addAll(list);
        notifyDataSetChanged();
    }

    public void setCatalogs(List<CatalogBean> list) {
        this.catalogList = list;
        notifyDataSetChanged();
    }

    /**
     * 0：停止，1：播放，-1：未准备就绪
     */
    public String getPlayingId() {
        return playingId;
    }

    public void setPlayingId(String playingId) {
        this.playingId = playingId;
        // 状态默认暂停
        setPlayState("0");
    }

    public void resetPlayingId() {
        this.playingId = "-1";
        // 重置状态
        resetPlayState();
    }

    public String getPlayState() {
        return playState;
    }

    private void setPlayState(String state) {
        this.playState = state;
        notifyDataSetChanged();
    }

    public void markPaused() {
        setPlayState("0");
    }

    public void markPlaying() {
        setPlayState("1");
    }

    public void resetPlayState() {
        this.playState = "-1";
        notifyDataSetChanged();
    }

    public CatalogViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CatalogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_live_play_back_list_layout, parent, false));
    }

    public void bindItem(CatalogViewHolder holder, final int position) {

        final CatalogBean bean = catalogList.get(position);
        holder.nameTv.setText(bean.getTitle());
        holder.durationTv.setText(bean.getDuration());

        String id = bean.getVideo_id();

        // For the matching row, states 0 and 1 both get the playing style and -1 gets the idle
        // style. For example, right after setPlayingId that video's row is styled as playing at
        // state 0; resetPlayState then makes it idle even though the id still matches.
        if (playingId.equals(id)) {
            if (playState.equals("0")) {
                showPlaying(holder, "");
            } else if (playState.equals("1")) {
                showPlaying(holder, "");
            } else {
                showIdle(holder);
            }
        } else {
            showIdle(holder);
        }

        // The listener is set again on every bind so that it captures this row's bean and
        // position.
        holder.sectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(bean,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 after setCatalogs(null).
        return this.catalogList == null ? 0 : catalogList.size();
    }

    class CatalogViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout sectionLayout;
        private TextView nameTv;
        private TextView durationTv;
        private TextView showTv;
        private ImageView typeIv;
        private TextView typeTv;

        CatalogViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        public final <T extends View> T findViewById(int id) {
            return itemView.findViewById(id);
        }

        private void initView() {
            sectionLayout = findViewById(R.id.section_layout);
            nameTv = findViewById(R.id.section_name_tv);
            durationTv = findViewById(R.id.section_duration_tv);
            showTv = findViewById(R.id.section_show_tv);
            typeIv = findViewById(R.id.section_type_iv);
            typeTv = findViewById(R.id.section_type_tv);
        }

    }

    public interface OnItemClickListener{
        void onItemClick(CatalogBean bean,int pos);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 切换为播放中的样式
     */
    private void showPlaying(CatalogViewHolder holder, String level) {
        // Takes the context from the row, so this works with either constructor; it shows the
        // badge, highlights the title colour and plays the GIF icon.
        Context context = holder.itemView.getContext();
        holder.typeTv.setVisibility(View.VISIBLE);
        holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_0078fd));
        holder.typeTv.setText(level);
        holder.typeTv.setBackgroundResource(R.drawable.shape_circle_angle_1_eef4ff);
        Glide.with(context).asGif().load(Integer.valueOf(R.drawable.ic_live_play_back_playing)).into(holder.typeIv);
    }

    /**
     * 切换为非播放中的样式
     */
    private void showIdle(CatalogViewHolder holder) {
        Context context = holder.itemView.getContext();
        // Resets each property showPlaying sets, because a recycled row may still carry the
        // playing style.
        holder.typeTv.setVisibility(View.GONE);
        holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_222222));
        Glide.with(context).load(R.drawable.ic_live_play_back_pause).into(holder.typeIv);
        holder.typeTv.setText("");
        holder.typeTv.setBackgroundResource(R.drawable.shape_circle_angle_1_fef7e7);
    }
}
