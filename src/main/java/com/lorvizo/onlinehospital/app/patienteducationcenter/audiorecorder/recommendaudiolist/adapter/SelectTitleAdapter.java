/*
 * Feeds an expandable list of topic groups, where each group holds a child list of tags, and marks
 * one child as selected. Group rows show the group name and an up or down arrow that follows the
 * expanded state. Child rows show a tag name and pass taps to the OnAudioItemClickListener with
 * the group and child positions. The selection is held in two ints set through
 * setSelectedPosition. It takes effect only when child views are next bound, so a caller that
 * changes it must refresh the list to move the highlight.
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

public class SelectTitleAdapter  extends BaseExpandableListAdapter
{

    private LayoutInflater inflater;

    private OnAudioItemClickListener listener;

    private List<AudioSelectTopicTitleBean> titles;

    /**
     * Together with selectedChild this picks the highlighted child. Both start at 0, so the first
     * child of the first group is highlighted until setSelectedPosition is called.
     */
    private int selectedGroup = 0;

    private int selectedChild = 0;

    public SelectTitleAdapter(Context context , OnAudioItemClickListener listener , List<AudioSelectTopicTitleBean> titles){
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.titles = titles;
    }

    public void setSelectedPosition(int groupPosition , int childPosition){
        selectedGroup = groupPosition;

        selectedChild = childPosition;
    }

    @Override public int getGroupCount() {
        if (titles == null){
            return 0;
        } else {
            return titles.size();
        }
    }

    /**
     * Returns 0 for a null or empty list and for a group position past the end, instead of
     * indexing out of range.
     */
    @Override public int getChildrenCount(int groupPosition) {
        if (titles != null && titles.size() > 0){
            if (titles.size() > groupPosition){
                return titles.get(groupPosition).getChildList().size();
            }
        }
        return 0;
    }

    @Override public Object getGroup(int groupPosition) {
        return titles.get(groupPosition).getGroupName();
    }

    @Override public Object getChild(int groupPosition, int childPosition) {
        return titles.get(groupPosition).getChildList().get(childPosition);
    }

    /**
     * Ids are plain positions, and hasStableIds reports them as stable, so they hold only while
     * the order of groups and children stays the same.
     */
    @Override public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override public boolean hasStableIds() {
        return true;
    }

    @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_select_title_group_item_layout , null);
            holder.groupNameText = convertView.findViewById(R.id.tv_select_title);
            holder.arrowIcon = convertView.findViewById(R.id.iv_select_title_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.groupNameText.setText(titles.get(groupPosition).getGroupName());

        if (isExpanded){
            holder.arrowIcon.setImageResource(R.drawable.ic_select_topic_title_up_arrow);
        } else {
            holder.arrowIcon.setImageResource(R.drawable.ic_select_topic_title_down_arrow);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_select_title_item_layout_audio, null);
            holder.titleText = convertView.findViewById(R.id.tv_select_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every child entry must be a PatientBean, because it is cast here to read its tag name;
        // any other type throws ClassCastException.
        holder.titleText.setText(((PatientBean)titles.get(groupPosition).getChildList().get(childPosition)).getTag_name());
        // The listener is set again on each bind so that a recycled row reports the positions it
        // now shows.
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onItemClick(v , groupPosition, childPosition);
            }
        });

        // Both indices must match. The else branch clears the selected look on recycled rows that
        // were highlighted before.
        if (selectedGroup == groupPosition && selectedChild == childPosition){
            holder.titleText.setSelected(true);
        } else {
            holder.titleText.setSelected(false);
        }

        return convertView;
    }

    @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One holder type serves both kinds of row: group views fill arrowIcon and groupNameText, and
     * child views fill only titleText.
     */
    class ViewHolder{
        ImageView arrowIcon;

        TextView groupNameText;

        TextView titleText;
    }
}
