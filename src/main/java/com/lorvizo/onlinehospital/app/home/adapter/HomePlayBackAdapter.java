/*
 * Renders the home screen's playback section from a list of ChannelContentBean set through
 * setChannelContents. bindViewHolder picks a container by list size: fewer than three items go to
 * an inner ListView adapter, three or more to an inner GridView adapter, and a null or empty list
 * hides the whole section. Both inner adapters read the shared channelContents field directly and
 * bind each row through a tagged PlayBackItemHolder. They open LivePlaybackActivity with the item
 * id on tap and build their counts with parseCount and formatCount. The header's more link opens
 * MorePlaybackActivity.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackActivity;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.widget.NiceImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class HomePlayBackAdapter implements AdapterContract.ViewHolderCallback<RecyclerView.ViewHolder> {

    private Context                     context;
    private ImageLoader                 imageLoader;
    /**
     * Both inner adapters are created once and reused across binds; which one is attached depends
     * on the list size at bind time.
     */
    private PlayBackListAdapter         listAdapter;
    private PlayBackGridAdapter         gridAdapter;
    /**
     * Holds the list reference as passed in; the inner adapters read it on every getCount and
     * getView, so null and empty both give zero rows.
     */
    private List<ChannelContentBean>    channelContents;

    public HomePlayBackAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoaderProvider.getImageLoader();
        listAdapter = new PlayBackListAdapter();
        gridAdapter = new PlayBackGridAdapter();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayBackViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tab_home_play_back_layout, parent, false));
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from createViewHolder above; a holder of another type
        // throws ClassCastException.
        final PlayBackViewHolder viewHolder = (PlayBackViewHolder) holder;

        if (channelContents != null && channelContents.size() > 0) {
            // The threshold is three: 1 or 2 items use the vertical list, and 3 or more use the
            // grid. setChannelContents applies the same test, so the adapter it notifies is the
            // one attached here.
            if (channelContents.size() < 3) {
                viewHolder.listView.setVisibility(View.VISIBLE);
                viewHolder.gridView.setVisibility(View.GONE);
                // Setting the adapter on each bind makes the container re-read channelContents
                // even if no notification reached it.
                viewHolder.listView.setAdapter(listAdapter);
            } else {
                viewHolder.listView.setVisibility(View.GONE);
                viewHolder.gridView.setVisibility(View.VISIBLE);
                viewHolder.gridView.setAdapter(gridAdapter);
            }

            viewHolder.topLine.setVisibility(View.VISIBLE);
            viewHolder.moreLayout.setVisibility(View.VISIBLE);
            viewHolder.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickGuard.isFastClick()) {
                        context.startActivity(new Intent(context, MorePlaybackActivity.class));
                    }
                }
            });
        } else {
            // With nothing to show, the divider, header and both containers are hidden, leaving
            // the section empty.
            viewHolder.topLine.setVisibility(View.GONE);
            viewHolder.moreLayout.setVisibility(View.GONE);
            viewHolder.listView.setVisibility(View.GONE);
            viewHolder.gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the reference and notifies only the adapter that matches the new size. For example,
     * going from 5 items to 2 notifies the list adapter, so the switch from grid to list shows
     * only after the next bindViewHolder attaches it.
     */
    public void setChannelContents(List<ChannelContentBean> channelContents) {
        this.channelContents = channelContents;

        // A null list skips both notifications; the next bind then hides the section.
        if (this.channelContents != null) {
            if (channelContents.size() < 3) {
                listAdapter.notifyDataSetChanged();
            } else {
                gridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the section's divider, header row, more link and both candidate containers; when there
     * is content, only one container is visible at a time.
     */
    private class PlayBackViewHolder extends RecyclerView.ViewHolder {

        private View        topLine;
        private RelativeLayout moreLayout;
        private TextView    moreView;
        private SteadyGridView  gridView;
        private SteadyListView  listView;

        public PlayBackViewHolder(@NonNull View itemView) {
            super(itemView);

            topLine = itemView.findViewById(R.id.view_top_line);
            moreLayout = itemView.findViewById(R.id.rl_play_back);
            moreView = itemView.findViewById(R.id.tv_play_back_more);
            gridView = itemView.findViewById(R.id.play_back_gv_content);
            listView = itemView.findViewById(R.id.play_back_lv_content);
        }

    }

    /**
     * List variant for one or two items; it differs from PlayBackGridAdapter only in its row
     * layout and in sizing the cover's width as well as its height.
     */
    private class PlayBackListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (channelContents == null || channelContents.size() == 0) {
                return 0;
            }
            return channelContents.size();
        }

        @Override
        public Object getItem(int position) {
            // getView reads channelContents by position itself and does not call getItem or
            // getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PlayBackItemHolder holder;

            // A new row is inflated and its views are looked up once, then stored as the tag, so
            // recycled rows skip findViewById.
            if (convertView == null) {
                holder = new PlayBackItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_tab_home_play_back_lv_layout, null);
                holder.contentLayout = convertView.findViewById(R.id.eclassroom_playback_content_layout);
                holder.coverView = convertView.findViewById(R.id.eclassroom_playback_img);
                holder.titleView = convertView.findViewById(R.id.eclassroom_playback_title);
                holder.speakerView = convertView.findViewById(R.id.eclassroom_playback_speaker);
                holder.countView = convertView.findViewById(R.id.eclassroom_playback_count);
                holder.hospitalView = convertView.findViewById(R.id.eclassroom_playback_hospital);
                holder.keshiView = convertView.findViewById(R.id.eclassroom_playback_class);
                holder.shareView = convertView.findViewById(R.id.eclassroom_playback_share);
                convertView.setTag(holder);
            } else {
                holder = (PlayBackItemHolder) convertView.getTag();
            }

            // A position past the current list leaves the row as it was, with no listener or text
            // change.
            if (channelContents != null && channelContents.size() > position) {
                final ChannelContentBean content = channelContents.get(position);

                // The listener is replaced on every bind and captures this position's bean, so a
                // recycled row opens the item it now shows.
                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickGuard.isFastClick()) {
                            Intent intent = new Intent(context, LivePlaybackActivity.class);
                            intent.putExtra("id", content.getId());
                            context.startActivity(intent);
                        }
                    }
                });

                holder.titleView.setText(content.getTitle());
                holder.speakerView.setText("" + content.getDoctor_name());

                // Click count arrives as a string; null, an empty value or non-digits count as 0.
                int visitorCount = parseCount(content.getClick_num()) + content.getSupp_visitor_numParseInt();
                String countStr = formatCount(visitorCount);
                holder.countView.setText("" + countStr);
                holder.hospitalView.setText("" + content.getDoctor_hospital());

                // An empty or null keshi hides its view; the text is still set on the next line
                // either way.
                if (TextUtils.isEmpty(content.getDoctor_keshi())) {
                    holder.keshiView.setVisibility(View.GONE);
                } else {
                    holder.keshiView.setVisibility(View.VISIBLE);
                }
                holder.keshiView.setText("" + content.getDoctor_keshi());

                // The share total adds the parsed share count and the supplementary one, both
                // through the bean's ParseInt getters; for example, 60000 + 50000 = 110000 prints
                // as 10w+.
                int shareCount = content.getShare_numParseInt() + content.getSupp_share_numParseInt();
                String shareStr = formatCount(shareCount);
                holder.shareView.setText("" + shareStr);

                //设置封面宽高
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.coverView.getLayoutParams();
                // Same sizing as the current-live card: on a 1080-pixel screen the cover is 403
                // wide and 226 high.
                layoutParams.width = (int) (CommonUtils.getScreenWidth(context) / 2.6785714285714284);
                layoutParams.height = (int) (layoutParams.width / 1.7777777777777777);
                holder.coverView.setLayoutParams(layoutParams);

                imageLoader.displayImage(content.getCourse_cover(), holder.coverView, ImageUtils.eduCenterOptions());
            }

            return convertView;
        }
    }

    /**
     * Grid variant for three or more items; it binds the same fields as the list variant but sets
     * only the cover height.
     */
    private class PlayBackGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (channelContents == null || channelContents.size() == 0) {
                return 0;
            }
            return channelContents.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PlayBackItemHolder holder;

            if (convertView == null) {
                holder = new PlayBackItemHolder();
                // The grid row uses its own layout, which must carry the same view ids as the list
                // row because the lookups below are identical.
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_tab_home_play_back_gv_layout, null);
                holder.contentLayout = convertView.findViewById(R.id.eclassroom_playback_content_layout);
                holder.coverView = convertView.findViewById(R.id.eclassroom_playback_img);
                holder.titleView = convertView.findViewById(R.id.eclassroom_playback_title);
                holder.speakerView = convertView.findViewById(R.id.eclassroom_playback_speaker);
                holder.countView = convertView.findViewById(R.id.eclassroom_playback_count);
                holder.hospitalView = convertView.findViewById(R.id.eclassroom_playback_hospital);
                holder.keshiView = convertView.findViewById(R.id.eclassroom_playback_class);
                holder.shareView = convertView.findViewById(R.id.eclassroom_playback_share);
                convertView.setTag(holder);
            } else {
                holder = (PlayBackItemHolder) convertView.getTag();
            }

            if (channelContents != null && channelContents.size() > position) {
                final ChannelContentBean content = channelContents.get(position);

                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickGuard.isFastClick()) {
                            Intent intent = new Intent(context, LivePlaybackActivity.class);
                            intent.putExtra("id", content.getId());
                            context.startActivity(intent);
                        }
                    }
                });

                holder.titleView.setText(content.getTitle());
                holder.speakerView.setText("" + content.getDoctor_name());

                // Same combination as the list rows: click_num "8000" plus 3000 supplementary
                // gives 11000, shown as 1.1w.
                int visitorCount = parseCount(content.getClick_num()) + content.getSupp_visitor_numParseInt();
                String countStr = formatCount(visitorCount);
                holder.countView.setText("" + countStr);
                holder.hospitalView.setText("" + content.getDoctor_hospital());

                if (TextUtils.isEmpty(content.getDoctor_keshi())) {
                    holder.keshiView.setVisibility(View.GONE);
                } else {
                    holder.keshiView.setVisibility(View.VISIBLE);
                }
                holder.keshiView.setText("" + content.getDoctor_keshi());

                int shareCount = content.getShare_numParseInt() + content.getSupp_share_numParseInt();
                String shareStr = formatCount(shareCount);
                holder.shareView.setText("" + shareStr);

                //设置封面高度
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.coverView.getLayoutParams();
                // Height is the screen width less 45 dp, divided by 3.5555555555555554 and
                // truncated. For example, with 1080 pixels and 45 dp at 135 pixels, 945 /
                // 3.5555555555555554 gives 265; the width stays as the layout sets it.
                layoutParams.height = (int) ((float) (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 45.0f)) / 3.5555555555555554);
                holder.coverView.setLayoutParams(layoutParams);

                imageLoader.displayImage(content.getCourse_cover(), holder.coverView, ImageUtils.eduCenterOptions());
            }

            return convertView;
        }
    }

    /**
     * Row views shared by both inner adapters; each row keeps one instance as its tag so later
     * binds reuse the lookups.
     */
    class PlayBackItemHolder {
        RelativeLayout contentLayout;
        NiceImageView    coverView;
        TextView            titleView;
        TextView            speakerView;
        TextView            countView;
        TextView            hospitalView;
        TextView            keshiView;
        TextView            shareView;
    }

    /**
     * Same rule as in HomeCurrentPlayAdapter: under 10000 as plain digits, up to 100000 as
     * one-decimal tens of thousands with w (56789 gives 5.7w), and above that 10w+.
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

    /**
     * Integer.parseInt throws NumberFormatException for spaces, a decimal point and values outside
     * int range, so these also map to 0. A leading minus sign parses, so "-5" stays -5 and lowers
     * the sum.
     */
    private int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
