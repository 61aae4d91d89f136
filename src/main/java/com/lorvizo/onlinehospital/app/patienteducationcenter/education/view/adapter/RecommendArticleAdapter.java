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

/**
 * Binds recommended article beans into ListView rows with a title and two buttons. Button taps go
 * to an ItemClickListener with action code 1 for the left button and 2 for the right. The
 * inputType set at construction selects the mode: 1 makes the left button a delete button, and any
 * other value makes it an add-to-pending button whose look follows each item's selectType. Rows
 * are recycled through a holder kept in the view tag.
 */
public class RecommendArticleAdapter extends BaseAdapter {

    private List<RecommendArticleBean> mList;
    private ItemClickListener itemClickListener;
    private LayoutInflater mInflater;
    /**
     * A value of 1 selects delete mode. Every other value selects add mode.
     */
    private int inputType;
    private Context mContext;

    public RecommendArticleAdapter(Context context, List<RecommendArticleBean> list, ItemClickListener itemClickListener, int inputType) {
        this.mList = list;
        this.itemClickListener = itemClickListener;
        this.inputType = inputType;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        RecommendArticleHolder holder = null;
        // Inflated without a parent on first use, then reused through the tag holder on later
        // calls.
        if (view == null) {
            holder = new RecommendArticleHolder();
            view = mInflater.inflate(R.layout.adapter_new_recommend_audio_layout, null);
            holder.titleView = view.findViewById(R.id.adapter_recommend_audio_tv_title);
            holder.leftButton = view.findViewById(R.id.adapter_recommend_audio_tv_left);
            holder.rightButton = view.findViewById(R.id.adapter_recommend_audio_tv_right);
            view.setTag(holder);
        } else {
            holder = (RecommendArticleHolder) view.getTag();
        }
        // The title is set only for positions inside the list.
        if (mList.size() > position) {
            holder.titleView.setText(mList.get(position).getTitle());
        }
        // In delete mode, the left button gets the same grey style and delete label for every
        // item.
        if (inputType == 1) {
            holder.leftButton.setText("删除");
            holder.leftButton.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.leftButton.setBackgroundResource(R.drawable.shape_grey_btn_bg);
            holder.rightButton.setText("去回答");
        } else {
            // In add mode, selectType 1 marks an item that is already added, so the left button
            // shows the added label in muted colors. Any other value shows the active add label.
            if (1 == mList.get(position).getSelectType()) {
                holder.leftButton.setText("已添加");
                holder.leftButton.setTextColor(mContext.getResources().getColor(R.color.color_b6b7c2));
                holder.leftButton.setBackgroundResource(R.drawable.btn_bg_color_ededed);
            } else {
                holder.leftButton.setText("添加到待回答");
                holder.leftButton.setTextColor(mContext.getResources().getColor(R.color.color_2087fb));
                holder.leftButton.setBackgroundResource(R.drawable.shape_blue_grey_btn_bg);
            }
            holder.rightButton.setText("去回答");
        }
        // 添加到待回答/删除
        holder.leftButton.setOnClickListener(new View.OnClickListener() {
            // Fires code 1 only when the item's selectType is not 1, in both modes, so taps on an
            // already added item do nothing.
            @Override
            public void onClick(View v) {
                if (1 != mList.get(position).getSelectType()) {
                    itemClickListener.onItemClick(v, position, 1);
                }
            }
        });
        // 去回答界面
        holder.rightButton.setOnClickListener(new View.OnClickListener() {
            // Always fires code 2 with the position captured at bind time.
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position, 2);
            }
        });

        return view;
    }

    class RecommendArticleHolder {
        TextView titleView, leftButton, rightButton;
    }

}
