/*
 * Shows TagBean names in rows whose icon reads as delete or add, according to a mode fixed at
 * construction. getView reuses rows through a TagHolder kept in the view tag, binds the name and
 * icon, and sets a click listener on the whole row layout. A tap calls the
 * OnAudioItemClickListener with the position and 0 in delete mode, or 1 otherwise, so the caller
 * tells removal from addition by that third argument. setData swaps the list and redraws.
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

/**
 * Description: 设置关注疾病适配器
 */

public class DiseaseTagAdapter extends BaseAdapter {
    private List<TagBean> mList;
    private OnAudioItemClickListener itemClickListener;
    private LayoutInflater mInflater;
    /**
     * Set only in the constructor. It decides both the icon drawn and the code sent on tap, so the
     * two always agree.
     */
    private boolean deleteMode;

    public DiseaseTagAdapter(Context mContext, boolean isDeleteMode, List<TagBean> list,
                             OnAudioItemClickListener itemClickListener) {
        deleteMode = isDeleteMode;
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
        // Returns null for every position, so callers cannot get a TagBean back through the
        // adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setData(List<TagBean> list) {
        // Only the reference is replaced. notifyDataSetChanged then has getView read from the new
        // list.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TagHolder holder;
        // Inflates and looks up the row's children only when there is no recycled view, then keeps
        // them in the tag for reuse.
        if (convertView == null) {
            holder = new TagHolder();
            convertView = mInflater.inflate(R.layout.adapter_set_disease_item_layout, null);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.adapter_set_disease_item_rl);
            holder.nameText = (TextView) convertView.findViewById(R.id.adapter_set_disease_item_name);
            holder.editIcon = (ImageView) convertView.findViewById(R.id.adapter_set_disease_item_edit);
            convertView.setTag(holder);
        } else {
            holder = (TagHolder) convertView.getTag();
        }

        // A null list or an out-of-range position returns the row unbound.
        if (null == mList || mList.size() <= position) {
            return convertView;
        }

        String str = mList.get(position).getTag_name();
        // A null or empty name clears the text, so a recycled row does not keep the previous
        // tag's name.
        if (!TextUtils.isEmpty(str)) {
            holder.nameText.setText(str);
        } else {
            holder.nameText.setText("");
        }

        // The icon is set on every bind rather than only at inflation, so a recycled row always
        // shows the current mode.
        if (deleteMode) {
            holder.editIcon.setImageResource(R.drawable.ic_set_disease_del);
        } else {
            holder.editIcon.setImageResource(R.drawable.ic_set_disease_add);
        }

        // The listener captures this call's position and is replaced whenever the row is bound
        // again.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteMode) {
                    // 删除关注
                    itemClickListener.onItemClick(v, position, 0);
                } else {
                    // 添加关注
                    itemClickListener.onItemClick(v, position, 1);
                }
            }
        });

        return convertView;
    }

    class TagHolder {
        RelativeLayout itemLayout;
        TextView nameText;
        ImageView editIcon;
    }
}
