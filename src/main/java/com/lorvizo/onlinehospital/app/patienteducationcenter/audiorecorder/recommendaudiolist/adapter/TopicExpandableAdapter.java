/*
 * Feeds an ExpandableListView with topic groups from AudioSelectTopicTitleBean, each holding a
 * child list of PatientBean items shown by tag name. Group rows show the group name and an up or
 * down arrow for the expanded state. Child rows show the tag name, and the one matching the stored
 * (group, child) selection is marked selected. That selection defaults to (0, 0) and changes only
 * through setSelectedPosition. A child tap only reports its two positions to the
 * OnAudioItemClickListener, so the highlight moves once the caller sets the selection and the list
 * redraws. One GroupHolder class serves both kinds of row, with only the relevant fields filled.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioSelectTopicTitleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.PatientBean;

import java.util.List;

/**
 * Description: 选择话题数据列表适配器
 */

public class TopicExpandableAdapter extends BaseExpandableListAdapter {

    private List<AudioSelectTopicTitleBean> mList;
    private OnAudioItemClickListener itemClickListener;
    private LayoutInflater mInflater;
    /**
     * Starts at 0, so before any setSelectedPosition call the first child of the first group is
     * highlighted.
     */
    private int selectedGroup = 0;
    private int selectedChild = 0;

    public TopicExpandableAdapter(Context mContext, OnAudioItemClickListener itemClickListener, List<AudioSelectTopicTitleBean> list) {
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    /**
     * 选择的话题及病名
     *
     * @param groupPosition 话题位置
     * @param childPosition 病名位置
     */
    public void setSelectedPosition(int groupPosition, int childPosition) {
        // Stores the pair without notifying the view. The highlight changes on the next redraw,
        // which the caller must trigger, for example with notifyDataSetChanged.
        selectedGroup = groupPosition;
        selectedChild = childPosition;
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null or empty list or a group position past the end, so no children are
        // drawn there.
        if (mList == null || mList.size() <= 0 || mList.size() <= groupPosition) {
            return 0;
        }
        return mList.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the group name string, not the bean.
        return mList.get(groupPosition).getGroupName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, and hasStableIds declares them stable.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // Inflates the group layout and caches its text and arrow only when no recycled row is
        // passed in.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = mInflater.inflate(R.layout.adapter_select_title_group_item_layout, null);
            holder.groupText = (TextView) convertView.findViewById(R.id.tv_select_title);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_select_title_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.groupText.setText(mList.get(groupPosition).getGroupName());
        // The arrow is set on every bind, so a recycled group row always shows its own expanded
        // state.
        if (isExpanded) {
            holder.imageView.setImageResource(R.drawable.ic_select_topic_title_up_arrow);
        } else {
            holder.imageView.setImageResource(R.drawable.ic_select_topic_title_down_arrow);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Child rows fill only childText in the shared holder. groupText and imageView stay null.
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = mInflater.inflate(R.layout.adapter_select_title_item_layout_audio, null);
            holder.childText = (TextView) convertView.findViewById(R.id.tv_select_title);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // The child is cast to PatientBean, so each group's child list must hold PatientBean
        // items.
        holder.childText.setText(((PatientBean) mList.get(groupPosition).getChildList().get(childPosition)).getTag_name());
        // The listener is replaced on each bind, so a recycled child row reports its current group
        // and child positions.
        holder.childText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, groupPosition, childPosition);
            }
        });
        // Both indices must match. With selection (1, 2), child 2 of group 0 is not marked. The
        // false branch clears the state that a recycled row may carry.
        if (selectedGroup == groupPosition && selectedChild == childPosition) {
            holder.childText.setSelected(true);
        } else {
            holder.childText.setSelected(false);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child counts as selectable, so the list can also deliver its own child clicks.
        return true;
    }

    class GroupHolder {
        TextView groupText;
        ImageView imageView;
        TextView childText;
    }
}
