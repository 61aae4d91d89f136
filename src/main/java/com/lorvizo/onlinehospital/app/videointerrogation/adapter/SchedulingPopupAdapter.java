/*
 * Backs the scheduling popup list, where each row is a time slot that may or may not carry a
 * scheduling record, and tracks which slots the user has selected. setSchedulings sets one
 * selection flag per slot from its status and clears the pending add and delete lists; toggleAdd
 * and toggleDelete then flip a flag and record the change, and getView draws each row from its
 * status and flag. Callers read the pending changes through getAddList and getDelList.
 * setSchedulings must run before getView or either toggle, since those use the flag array and
 * lists it creates.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingPopuAddBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingPopuBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingPopuDelBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类的描述：排班弹窗的列表适配器
 */
public class SchedulingPopupAdapter extends BaseAdapter {
    private List<VideoSchedulingPopuBean> schedulings;
    private Context mContext;
    private boolean[] selectedFlags;
    private List<VideoSchedulingPopuAddBean> addList;
    private List<VideoSchedulingPopuDelBean> delList;
    PopupViewHolder holder = null;

    public SchedulingPopupAdapter(Context mContext, List<VideoSchedulingPopuBean> schedulings) {
        this.mContext = mContext;
        this.schedulings = schedulings;
    }

    /**
     * Starts a fresh editing session by dropping any pending adds and deletes. A slot starts
     * selected only when it has a scheduling with status "0"; a slot with none, or with status "1"
     * or "2", starts unselected. The flags follow the positions of the list passed here, so it
     * must be as long as the list the adapter displays. On a null list the flags keep their
     * earlier value.
     */
    public void setSchedulings(List<VideoSchedulingPopuBean> schedulings) {
        addList = new ArrayList<>();
        delList = new ArrayList<>();
        if (schedulings != null) {
            selectedFlags = new boolean[schedulings.size()];
            for (int i = 0; i < schedulings.size(); i++) {
                if (schedulings.get(i).getScheduling() != null) {
                    if ("0".equals(schedulings.get(i).getScheduling().getStatus())) {
                        selectedFlags[i] = true;
                    } else {
                        selectedFlags[i] = false;
                    }
                } else {
                    selectedFlags[i] = false;
                }
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return schedulings != null ? schedulings.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return schedulings != null ? schedulings.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return schedulings != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new PopupViewHolder();
            //加载布局与控件的绑定
            convertView = View.inflate(mContext, R.layout.adapter_video_scheduling_popu_item, null);
            holder.timeTv = convertView.findViewById(R.id.adapter_scheduling_item_popu_timeTv);
            holder.typeTv = convertView.findViewById(R.id.adapter_scheduling_item_popu_typeTv);
            holder.typeLayout = convertView.findViewById(R.id.adapter_scheduling_popu_item_typeRl);
            holder.selectedIcon = convertView.findViewById(R.id.adapter_scheduling_item_popu_selectedIv);
            //给加载的布局（item）添加tag标签，方便下次使用
            convertView.setTag(holder);
        } else {
            //直接获取已经绑定到此views的标签（holder）
            holder = (PopupViewHolder) convertView.getTag();
        }
        final VideoSchedulingPopuBean popuBean = schedulings.get(position);
        holder.timeTv.setText(popuBean.getTime_text());
        // Status "0" hides the badge, while "1" and "2" show the booked or locked label with its
        // own text color and background; a slot without a scheduling shows no badge.
        if (popuBean.getScheduling() != null) {
            if ("0".equals(popuBean.getScheduling().getStatus())) {
                holder.typeTv.setVisibility(View.GONE);
                holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            } else if ("1".equals(popuBean.getScheduling().getStatus())) {
                holder.typeTv.setText("已预约");
                holder.typeTv.setVisibility(View.VISIBLE);
                holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                holder.typeTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_color_56bd32_bg));
            } else if ("2".equals(popuBean.getScheduling().getStatus())) {
                holder.typeTv.setText("已锁定");
                holder.typeTv.setVisibility(View.VISIBLE);
                holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.typeTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_top_bottom_d9d9d9_bg));
            }
        } else {
            holder.typeTv.setVisibility(View.GONE);
        }
        // The selection flag alone decides the highlighted background and the check icon,
        // separately from the status badge.
        if (selectedFlags[position]) {
            holder.typeLayout.setBackgroundResource(R.drawable.bg_scheduling_choose_item);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.typeLayout.setBackgroundResource(R.drawable.btn_bg_f8f8fc);
            holder.selectedIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    //没有排班数据
    public void toggleAdd(int position) {

        // Used for slots without a scheduling. Selecting appends an add entry built from the
        // slot's time text, start and end; deselecting removes every add entry whose time text
        // equals the slot's, so entries are matched by time text. For example, tapping an empty
        // slot twice adds one entry and then removes it, leaving addList as before.
        selectedFlags[position] = !selectedFlags[position];
        if (selectedFlags[position]) {
            VideoSchedulingPopuAddBean addBean = new VideoSchedulingPopuAddBean();
            addBean.setTime_text(schedulings.get(position).getTime_text());
            addBean.setStart_time(schedulings.get(position).getStart_time());
            addBean.setEnd_time(schedulings.get(position).getEnd_time());
            addList.add(addBean);
        } else {
            Iterator<VideoSchedulingPopuAddBean> iterator = addList.iterator();
            while (iterator.hasNext()) {
                VideoSchedulingPopuAddBean addBean = iterator.next();
                if (addBean.getTime_text().equals(schedulings.get(position).getTime_text())) {
                    iterator.remove();
                }
            }
            Log.i("add移除",  addList.toString());
        }
        this.notifyDataSetChanged();
    }


    //这是排班数据
    public void toggleDelete(int position) {
        // Used for slots that already have a scheduling; these start selected when status is "0",
        // so the first tap deselects. Deselecting queues a delete entry carrying the scheduling id
        // parsed as an integer; reselecting removes every queued entry with that id. For example,
        // a status "0" slot tapped twice queues its id and then drops it, leaving delList empty.
        selectedFlags[position] = !selectedFlags[position];
        if (selectedFlags[position]) {
            Iterator<VideoSchedulingPopuDelBean> iterator = delList.iterator();
            while (iterator.hasNext()) {
                VideoSchedulingPopuDelBean delBean = iterator.next();
                try {
                    if (delBean.getScheduling_id() == Integer.valueOf(schedulings.get(position).getScheduling().getScheduling_id()).intValue()) {
                        iterator.remove();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } else {
            VideoSchedulingPopuDelBean delBean = new VideoSchedulingPopuDelBean();
            // If the id is missing or not a number, the stack trace is printed and the entry is
            // still added, without its id having been set.
            try {
                delBean.setScheduling_id(Integer.valueOf(schedulings.get(position).getScheduling().getScheduling_id()));
            }catch (Exception e){
                e.printStackTrace();
            }
            delList.add(delBean);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, which each setSchedulings call replaces with a new empty
     * one, so callers read it after the user's toggles.
     */
    public List<VideoSchedulingPopuAddBean> getAddList() {
        return addList;
    }

    public List<VideoSchedulingPopuDelBean> getDelList() {
        return delList;
    }

    //适配的缓存类
    static class PopupViewHolder {
        TextView timeTv;
        TextView typeTv;
        RelativeLayout typeLayout;
        ImageView selectedIcon;
    }
}
