/*
 * Builds one row per RecommendArticleBean, with a title and two text buttons that recycle through
 * an AudioViewHolder. The constructor's mode picks the button styling: mode 1 uses fixed labels,
 * while any other mode styles the left button from the article's selectType. Both buttons report
 * to the ItemClickListener as (view, position, clickType).
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.RecommendArticleBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class RecommendAudioAdapter extends BaseAdapter{

    private List<RecommendArticleBean> articles;
    private ItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * Only the value 1 is treated differently; every other value takes the selectType-based
     * styling.
     */
    private int mode;
    private Context context;

    public RecommendAudioAdapter(Context context, List<RecommendArticleBean> articles, ItemClickListener listener, int mode) {
        this.articles = articles;
        this.listener = listener;
        this.mode = mode;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AudioViewHolder holder;
        View rowView;

        if (convertView == null) {
            holder = new AudioViewHolder();
            rowView = inflater.inflate(R.layout.adapter_new_recommend_audio_layout, null);

            holder.titleView = (TextView) rowView.findViewById(R.id.adapter_recommend_audio_tv_title);
            holder.leftButton = (TextView) rowView.findViewById(R.id.adapter_recommend_audio_tv_left);
            holder.rightButton = (TextView) rowView.findViewById(R.id.adapter_recommend_audio_tv_right);

            rowView.setTag(holder);
        } else {
            holder = (AudioViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // Only the title is range-checked; the selectType read and both click handlers index the
        // list without a guard.
        if (articles.size() > position) {
            holder.titleView.setText(articles.get(position).getTitle());
        }
        // In mode 1 the left button's look ignores selectType, but its click handler still checks
        // selectType, so a row with selectType 1 looks active yet ignores left taps.
        if(mode == 1){
            holder.leftButton.setText("删除");
            holder.leftButton.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.leftButton.setBackgroundResource(R.drawable.shape_grey_btn_bg);
            holder.rightButton.setText("去回答");
        } else {
            // With selectType 1 the left button is greyed out; any other value gives the blue
            // style, and a tap forwards click type 1.
            if (1 == articles.get(position).getSelectType()) {
                holder.leftButton.setText("已添加");
                holder.leftButton.setTextColor(context.getResources().getColor(R.color.color_b6b7c2));
                holder.leftButton.setBackgroundResource(R.drawable.btn_bg_color_ededed);
            } else {
                holder.leftButton.setText("添加到待回答");
                holder.leftButton.setTextColor(context.getResources().getColor(R.color.color_2087fb));
                holder.leftButton.setBackgroundResource(R.drawable.shape_blue_grey_btn_bg);
            }
            holder.rightButton.setText("去回答");
        }

        // click type 1: left button, 2: right button
        holder.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectType is read when the tap happens, not when the row was bound, so updating
                // the bean blocks further left-button callbacks even before the row is redrawn.
                if (1 != articles.get(position).getSelectType()) {
                    listener.onItemClick(v, position, 1);
                }
            }
        });

        // The right button always forwards click type 2, whatever the mode or selectType.
        holder.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position,2);
            }
        });
        return rowView;
    }

    class AudioViewHolder {
        TextView titleView;
        TextView leftButton;
        TextView rightButton;
    }
}
