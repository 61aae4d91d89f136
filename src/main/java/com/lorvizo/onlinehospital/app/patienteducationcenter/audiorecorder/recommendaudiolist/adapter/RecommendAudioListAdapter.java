/*
 * Lists RecommendAudioBean titles, with two buttons per row whose labels and styles depend on
 * inputType, which is fixed at construction. With inputType 1 the left button reads 删除 and the
 * right reads 录制. Otherwise the left button shows the bean's selectType: 1 gives 已添加 in a muted
 * style, and any other value gives 添加到待录制. In that case the right button reads 去录制. Taps go to the
 * OnAudioItemClickListener with the position and 1 for the left button or 2 for the right, and the
 * left tap is sent only when selectType is not 1.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.OnAudioItemClickListener;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudioBean;

import java.util.List;

/**
 * Description: 获取推荐音频录音数据列表适配器
 */

public class RecommendAudioListAdapter extends BaseAdapter {

    private List<RecommendAudioBean> mList;
    private OnAudioItemClickListener itemClickListener;
    private LayoutInflater mInflater;
    /**
     * 1 selects the 删除/录制 labels. Any other value selects the add/record labels, which follow
     * selectType.
     */
    private int inputType;
    /**
     * Kept to look up the button text colors in getView.
     */
    private Context mContext;

    public RecommendAudioListAdapter(Context mContext, List<RecommendAudioBean> list,
                                     OnAudioItemClickListener itemClickListener, int inputType) {
        mList = list;
        this.itemClickListener = itemClickListener;
        this.inputType = inputType;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecommendHolder holder;
        // Inflates and caches the title and both buttons only when there is no recycled row.
        if (convertView == null) {
            holder = new RecommendHolder();
            convertView = mInflater.inflate(R.layout.adapter_new_recommend_audio_layout, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.adapter_recommend_audio_tv_title);
            holder.leftButton = (TextView) convertView.findViewById(R.id.adapter_recommend_audio_tv_left);
            holder.rightButton = (TextView) convertView.findViewById(R.id.adapter_recommend_audio_tv_right);
            convertView.setTag(holder);
        } else {
            holder = (RecommendHolder) convertView.getTag();
        }

        // The title is set only when the position is inside the list.
        if (mList.size() > position) {
            holder.titleText.setText(mList.get(position).getTitle());
        }
        // Each branch sets the left button's text, color and background on every bind, so a
        // recycled row never keeps another row's styling.
        if (inputType == 1) {
            holder.leftButton.setText("删除");
            holder.leftButton.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.leftButton.setBackgroundResource(R.drawable.shape_grey_btn_bg);
            holder.rightButton.setText("录制");
        } else {
            // selectType 为 1 代表已添加
            if (1 == mList.get(position).getSelectType()) {
                holder.leftButton.setText("已添加");
                holder.leftButton.setTextColor(mContext.getResources().getColor(R.color.color_b6b7c2));
                holder.leftButton.setBackgroundResource(R.drawable.btn_bg_color_ededed);
            } else {
                holder.leftButton.setText("添加到待录制");
                holder.leftButton.setTextColor(mContext.getResources().getColor(R.color.color_2087fb));
                holder.leftButton.setBackgroundResource(R.drawable.shape_blue_grey_btn_bg);
            }
            holder.rightButton.setText("去录制");
        }

        holder.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, in either inputType. For example, a bean with selectType 0
                // sends (v, position, 1), while one with selectType 1 sends nothing.
                if (1 != mList.get(position).getSelectType()) {
                    itemClickListener.onItemClick(v, position, 1);
                }
            }
        });

        holder.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button always reports 2, whatever inputType is.
                itemClickListener.onItemClick(v, position, 2);
            }
        });

        return convertView;
    }

    class RecommendHolder {
        TextView titleText;
        TextView leftButton;
        TextView rightButton;
    }
}
