/*
 * Feeds an expandable list whose groups are chapters and whose children are each chapter's
 * sections, and draws each child as playing or idle. A child counts as current when its chapter id
 * joined to its video id equals playingId. setPlayingId, markPlaying, markPaused and the reset
 * methods change playingId or playState and then notify, so every visible row is rebound and
 * restyled. It also serves pinned headers for CustomExpandListview, asking that same list view
 * whether a group is expanded.
 */
package com.lorvizo.onlinehospital.app.live.playback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean.ChapterBean;
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean.ChapterChildBean;
import com.lorvizo.onlinehospital.widget.CustomExpandListview;

import java.util.List;

public class ChapterExpandAdapter extends BaseExpandableListAdapter implements
        CustomExpandListview.ExpandItemProvider {

    private int lastGroup = 0;
    private int lastChild = 0;

    private List<ChapterBean> mList;
    private LayoutInflater mInflater;
    private Context context;
    private CustomExpandListview expandListView;

    private String playingId = "";//正在播放的视频ID
    private String playState = "";//视频的播放状态

    /**
     * Keeps the caller's list by reference, so edits to it appear after notifyDataSetChanged. The
     * list view is only read for a group's expansion state.
     */
    public ChapterExpandAdapter(Context context, List<ChapterBean> list,CustomExpandListview expandListView) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.expandListView = expandListView;
    }

    public void setLastSelection(int lastGroup, int lastChild) {
        this.lastGroup = lastGroup;
        this.lastChild = lastChild;
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null or empty list or for a group position past the end, so out-of-range
        // positions give 0 instead of an exception. A chapter whose child list is null still
        // throws.
        if (mList == null || mList.size() <= 0 || mList.size() <= groupPosition)
            return 0;
        return mList.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition).getChapter_name();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so child ids restart at 0 in every group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public String getPlayingId() {
        return playingId;
    }

    public void setPlayingId(String playingId) {
        // Switching the playing item also clears playState and notifies, so every row redraws
        // against the new match.
        this.playingId = playingId;
        setPlayState("");
    }

    public void resetPlayingId() {
        // Clears both fields; the single notify comes from resetPlayState.
        this.playingId = "";
        // 重置状态
        resetPlayState();
    }

    public void resetPlayState() {
        this.playState = "";
        notifyDataSetChanged();
    }

    public void markPaused() {
        setPlayState("");
    }

    public void markPlaying() {
        setPlayState("");
    }

    public String getPlayState() {
        return playState;
    }

    private void setPlayState(String state) {
        // Every state change ends in notifyDataSetChanged, which makes the list call getChildView
        // again for each visible row.
        this.playState = state;
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // 父级标签
        if (convertView == null) {
            // Group rows keep no holder, so their two views are looked up again on every bind.
            // Inflating with a null parent drops the root's XML layout parameters.
            convertView = mInflater.inflate(
                    R.layout.adapter_live_playback_expand_group_item_layout, null);
        }
        TextView tv_select = (TextView) convertView
                .findViewById(R.id.tv_select_title);
        ImageView iv_select = (ImageView) convertView
                .findViewById(R.id.iv_select_title_arrow);
        tv_select.setText(mList.get(groupPosition).getChapter_name());
        // The arrow follows the list's own expanded flag, so it flips on each expand or collapse
        // redraw.
        if (isExpanded) {
            iv_select.setImageResource(R.drawable.ic_live_play_back_up);
        } else {
            iv_select.setImageResource(R.drawable.ic_live_play_back_down);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition,
                             final int childPosition, boolean isLastChild, View convertView,
                             final ViewGroup parent) {

        ChildViewHolder holder;

        int chiposi = childPosition;
        int groposi = groupPosition;

        // A new row looks up its views once and stores them in its tag; a recycled row reads them
        // back.
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = mInflater.inflate(
                    R.layout.adapter_live_playback_expand_child_item_layout, null);

            holder.sectionLayout = (RelativeLayout) convertView.findViewById(R.id.section_layout);
            holder.nameTv = (TextView) convertView.findViewById(R.id.section_name_tv);
            holder.durationTv = (TextView) convertView.findViewById(R.id.section_duration_tv);
            holder.showTv = (TextView) convertView.findViewById(R.id.section_show_tv);
            holder.typeIv = (ImageView) convertView.findViewById(R.id.section_type_iv);
            holder.typeTv = (TextView) convertView.findViewById(R.id.section_type_tv);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        ChapterChildBean bean = (ChapterChildBean) mList.get(groposi).getList().get(chiposi);
        holder.nameTv.setText(bean.getTitle());
        holder.durationTv.setText(bean.getDuration());

        // The match key is getChapter_id() + getVideo_id(), so setPlayingId must be given a value
        // built the same way.
        String id = bean.getChapter_id() + bean.getVideo_id();

        // A row whose key matches playingId may get the playing style, depending on playState. All
        // other rows get the idle style, which also removes a playing style left on a recycled
        // view.
        if (playingId.equals(id)) {
            if (playState.equals("")) {
                showPlaying(holder, "");
            } else if (playState.equals("")) {
                showPlaying(holder, "");
            } else {
                showIdle(holder);
            }
        } else {
            showIdle(holder);
        }

        return convertView;
    }

    @Override
    public int getPinnedHeaderState(int groupPosition, int childPosition) {
        // Returns 2 for a group's last child, 0 for a collapsed group's header (childPosition -1),
        // and 1 otherwise. For example, a group with three children gives 2 at childPosition 2. A
        // group with no children gives 2 even at -1, because -1 equals 0 minus 1 and that test
        // comes first.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return 2;
        } else if (childPosition == -1 && !expandListView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void configureGroupView(View v, int groupPosition, int childPosition, int alpha) {
        // Fills the pinned header with the group's chapter name and always the up arrow. A
        // negative group position leaves the view unchanged, and childPosition and alpha are not
        // used.
        if (groupPosition > -1) {
            TextView tv_select = (TextView) v.findViewById(R.id.tv_select_title);
            tv_select.setText(mList.get(groupPosition).getChapter_name());
            ImageView iv_select = (ImageView) v.findViewById(R.id.iv_select_title_arrow);
            iv_select.setImageResource(R.drawable.ic_live_play_back_up);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Caches a child row's views so that recycled rows skip findViewById.
     */
    class ChildViewHolder {

        private RelativeLayout sectionLayout;
        private TextView nameTv;
        private TextView durationTv;
        private TextView showTv;
        private ImageView typeIv;
        private TextView typeTv;

        TextView extraTv;
        ImageView imageView;

    }


    /**
     * 切换为播放中的样式
     */
    private void showPlaying(ChildViewHolder holder, String level) {
        // Shows the level text on its badge background, colours the name and plays the animated
        // playing icon. The resource id is boxed so that Glide loads it as a resource in GIF mode.
        holder.typeTv.setVisibility(View.VISIBLE);
        holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_0078fd));
        holder.typeTv.setText(level);
        holder.typeTv.setBackgroundResource(R.drawable.shape_circle_angle_1_eef4ff);
        Glide.with(context).asGif().load(Integer.valueOf(R.drawable.ic_live_play_back_playing)).into(holder.typeIv);
    }

    /**
     * 切换为非播放中的样式
     */
    private void showIdle(ChildViewHolder holder) {
        // Undoes each change showPlaying makes (badge hidden and emptied, name colour, static
        // icon), because a recycled view may still carry the playing style.
        holder.typeTv.setVisibility(View.GONE);
        holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_222222));
        Glide.with(context).load(R.drawable.ic_live_play_back_pause).into(holder.typeIv);
        holder.typeTv.setText("");
        holder.typeTv.setBackgroundResource(R.drawable.shape_circle_angle_1_fef7e7);
    }
}
