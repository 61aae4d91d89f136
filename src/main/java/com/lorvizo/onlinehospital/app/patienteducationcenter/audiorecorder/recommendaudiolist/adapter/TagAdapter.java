/*
 * Shows a list of TagBean names, each with an icon that is either a delete mark or an add mark,
 * depending on a mode fixed at construction. Rows are recycled through a ViewHolder in the view's
 * tag, and setTags replaces the list and triggers a rebind. A tap on a row's container calls the
 * OnAudioItemClickListener with the position and a third argument of 0 in delete mode or 1 in add
 * mode, so one listener can tell the two apart.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.TagBean;

import java.util.List;

public class TagAdapter extends BaseAdapter {

    private OnAudioItemClickListener listener;

    private List<TagBean> tags;

    private LayoutInflater inflater;

    /**
     * This is set only in the constructor, and it picks both the icon drawable and the code passed
     * on click.
     */
    private boolean deleteMode = false;

    public TagAdapter(Context context , boolean deleteMode , List<TagBean> tags, OnAudioItemClickListener listener) {
        this.deleteMode = deleteMode;
        this.tags = tags;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override public int getCount() {
        return tags.size();
    }

    public void setTags(List<TagBean> tags){
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null ){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_set_disease_item_layout , null);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.adapter_set_disease_item_rl);
            holder.nameText = convertView.findViewById(R.id.adapter_set_disease_item_name);
            holder.editIcon = convertView.findViewById(R.id.adapter_set_disease_item_edit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //判断有没有数据
        if (tags != null && tags.size() > position){
            String name = tags.get(position).getTag_name();
            // A null or empty name writes an empty string, so a recycled row does not keep the
            // previous tag's text.
            if (!TextUtils.isEmpty(name)){
                holder.nameText.setText(name);
            } else {
                holder.nameText.setText("");
            }
            if (deleteMode){
                holder.editIcon.setImageResource(R.drawable.ic_set_disease_del);
            } else {
                holder.editIcon.setImageResource(R.drawable.ic_set_disease_add);
            }

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // For example, tapping row 2 in delete mode sends (v, 2, 0), and the same tap
                    // with deleteMode false sends (v, 2, 1).
                    if (deleteMode){
                        listener.onItemClick(v, position, 0);
                    } else {
                        listener.onItemClick(v , position , 1);
                    }
                }
            });
        }
        return convertView;
    }

    class ViewHolder{
        RelativeLayout container;

        TextView nameText;

        ImageView editIcon;
    }
}
