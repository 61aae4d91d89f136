/*
 * Binds a list of AudioTitleBean entries to rows that show a title, a recommend icon and a record
 * control. Rows are recycled through a ViewHolder kept in the view's tag. setAudioTitles swaps the
 * backing list and asks the view to rebind. Tapping a row's record text sends that row's position
 * to the shared OnAudioItemClickListener, with 0 as the third argument.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioTitleBean;

import java.util.List;

public class AppointAdapter extends BaseAdapter
{

    /**
     * The whole list is replaced by setAudioTitles rather than edited in place, and getCount reads
     * its size.
     */
    private List<AudioTitleBean> audioTitles;

    private OnAudioItemClickListener listener;

    private LayoutInflater inflater;

    public AppointAdapter(Context context, List<AudioTitleBean> audioTitles ,
            OnAudioItemClickListener listener) {
        this.audioTitles = audioTitles;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override public int getCount() {
        return audioTitles.size();
    }

    public void setAudioTitles(List<AudioTitleBean> audioTitles){
        this.audioTitles = audioTitles;
        notifyDataSetChanged();
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new view is inflated and searched for its children; a recycled view already
        // carries its holder in the tag, so findViewById is not repeated.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_audio_title_item_layout , null);
            holder.nameText = convertView.findViewById(R.id.adapter_audio_title_tv_name);
            holder.recommendIcon = convertView.findViewById(R.id.adapter_audio_title_iv_recommend);
            holder.recordText = convertView.findViewById(R.id.adapter_audio_title_tv_record);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //判断有没有数据
        if (audioTitles != null && audioTitles.size() > position){
            holder.nameText.setText(audioTitles.get(position).getTitle());
            // The icon shows only when parter_source is exactly the string "1"; a null or any
            // other value hides it, and GONE also frees its space.
            if ("1".equals(audioTitles.get(position).getParter_source())){
                holder.recommendIcon.setVisibility(View.VISIBLE);
            } else {
                holder.recommendIcon.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so that a recycled row reports the position
            // it shows now, not the one it was first built for.
            holder.recordText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    listener.onItemClick(v , position , 0);
                }
            });
        }

        return convertView;
    }

    class ViewHolder{
        TextView nameText;

        ImageView recommendIcon;

        TextView recordText;
    }
}
