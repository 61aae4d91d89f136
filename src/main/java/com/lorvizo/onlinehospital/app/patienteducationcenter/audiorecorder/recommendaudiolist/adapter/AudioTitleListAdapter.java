/*
 * Binds a list of AudioTitleBean items to rows that each show a title, a recommend icon and a
 * record button. The list and an OnAudioItemClickListener come in through the constructor, and
 * setData can swap the list later and trigger a redraw. getView reuses rows through a ViewHolder
 * kept as the view tag. A tap on the record text is reported to the listener with the row position
 * and a fixed third argument of 0.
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

/**
 * Description: 音频录制列表
 */

public class AudioTitleListAdapter extends BaseAdapter {

    /**
     * Data source, replaced as a whole by setData. getCount reads its size directly, so it must
     * not be null when the list asks for the count.
     */
    private List<AudioTitleBean> mList;
    private OnAudioItemClickListener itemClickListener;
    private LayoutInflater mInflater;


    public AudioTitleListAdapter(Context mContext, List<AudioTitleBean> list, OnAudioItemClickListener itemClickListener) {
        mList = list;
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data is reached only through mList inside
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * 设置数据源
     *
     * @param list 数据源
     */
    public void setData(List<AudioTitleBean> list) {
        mList = list;
        // Makes the hosting list query getCount and getView again, this time against the new list.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. A new one is inflated, its three
        // children are looked up once and they are kept in the tag, so later binds skip
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_audio_title_item_layout, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.adapter_audio_title_tv_name);
            holder.recommendIcon = (ImageView) convertView.findViewById(R.id.adapter_audio_title_iv_recommend);
            holder.recordText = (TextView) convertView.findViewById(R.id.adapter_audio_title_tv_record);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Covers a null list or one shorter than the position. The row is returned without being
        // bound.
        if (null == mList || mList.size() <= position) {
            return convertView;
        }

        holder.titleText.setText(mList.get(position).getTitle());
        // Putting the literal first keeps a null source from throwing. Only the exact string "1"
        // shows the icon, and GONE lets the row take back the icon's space.
        if ("1".equals(mList.get(position).getParter_source())) {
            holder.recommendIcon.setVisibility(View.VISIBLE);
        } else {
            holder.recommendIcon.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and replaces the one from the row's earlier
        // position, so a recycled row reports its current position.
        holder.recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position, 0);
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView titleText;
        ImageView recommendIcon;
        TextView recordText;
    }
}
