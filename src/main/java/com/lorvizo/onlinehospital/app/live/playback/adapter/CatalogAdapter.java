/*
 * Shows course catalog entries as rows with a section name, a duration and a watch label, and
 * passes taps on that label to one listener. One playing video id and one watch state decide the
 * labels, and both start at "-1". Only the row whose section_vod equals the playing id gets a
 * state-dependent label. Every method that changes either value rebinds all rows itself, so
 * callers never notify the adapter.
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
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder> {

    /**
     * The list constructor and setCatalogs keep the caller's list itself, so addCatalogs appends
     * into that list and throws after a null list was set.
     */
    private List<CourseInfoBean.CatalogBean> catalogs = new ArrayList<>();
    private OnCatalogClickListener listener;
    private String playingVod = "-1";
    /**
     * Codes: "0" maps to "正在观看", "1" to "继续观看", and anything else to "观看".
     */
    private String watchState = "-1";

    public CatalogAdapter() {
    }

    public CatalogAdapter(List<CourseInfoBean.CatalogBean> catalogs) {
        this.catalogs = catalogs;
    }

    public void addCatalogs(List<CourseInfoBean.CatalogBean> catalogs) {
        this.catalogs.addAll(catalogs);
        notifyDataSetChanged();
    }

    public void setCatalogs(List<CourseInfoBean.CatalogBean> catalogs) {
        this.catalogs = catalogs;
        notifyDataSetChanged();
    }

    public String getPlayingVod() {
        return playingVod;
    }

    /**
     * A new playing video always restarts at "0"; for example, setPlayingVod("v7") then
     * markContinueWatching() leaves the v7 row reading "继续观看".
     */
    public void setPlayingVod(String playingVod) {
        this.playingVod = playingVod;
        setWatchState("0");
    }

    /**
     * Resets both values; only resetWatchState notifies, so rows rebind once.
     */
    public void clearPlaying() {
        playingVod = "-1";
        resetWatchState();
    }

    public String getWatchState() {
        return watchState;
    }

    private void setWatchState(String watchState) {
        this.watchState = watchState;
        notifyDataSetChanged();
    }

    public void markWatching() {
        setWatchState("0");
    }

    public void markContinueWatching() {
        setWatchState("1");
    }

    public void resetWatchState() {
        this.watchState = "-1";
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CatalogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CatalogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_live_play_back_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogViewHolder holder, int position) {
        CourseInfoBean.CatalogBean catalog = catalogs.get(position);
        holder.nameView.setText(catalog.getSection_name());
        holder.durationView.setText(catalog.getSection_duration());
        // equals is called on playingVod, so setPlayingVod(null) would make this throw; a null
        // section_vod just fails to match.
        if (playingVod.equals(catalog.getSection_vod())) {
            if (watchState.equals("0")) {
                holder.showView.setText("正在观看");
            } else if (watchState.equals("1")) {
                holder.showView.setText("继续观看");
            } else {
                holder.showView.setText("观看");
            }
        } else {
            holder.showView.setText("观看");
        }

        // Each bind gives the row a fresh listener for its current entry; listener is read at
        // click time, so setting it after binding still works.
        holder.showView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCatalogClick(catalog);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero when null was passed to the constructor or to setCatalogs.
        return catalogs == null ? 0 : catalogs.size();
    }

    public void setOnCatalogClickListener(OnCatalogClickListener listener) {
        this.listener = listener;
    }

    public interface OnCatalogClickListener {
        void onCatalogClick(CourseInfoBean.CatalogBean catalog);
    }

    class CatalogViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView durationView;
        private TextView showView;

        CatalogViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        @Nullable
        public final <T extends View> T findView(@IdRes int id) {
            return itemView.findViewById(id);
        }

        private void initViews() {
            nameView = findView(R.id.section_name_tv);
            durationView = findView(R.id.section_duration_tv);
            showView = findView(R.id.section_show_tv);
        }
    }
}
