/*
 * Lists the text of phrases from one of two lists held by a CommonPhraseList. The type passed to
 * the constructor picks the list: TYPE_PRIVATE reads the private list, TYPE_PUBLIC the public one,
 * and any other value gives an empty list. getCount and getView branch on the same type, so every
 * position indexes the list that was counted. Row views are recycled through a holder kept as the
 * view tag.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonPhraseList;

/**
 * describe : 常用语设置列表页面的数据适配器
 */
public class CommonPhraseAdapter extends BaseAdapter {

    /**
     * Pass one of these two values as the constructor's type; the comparisons in getCount and
     * getView read these fields.
     */
    public static int TYPE_PRIVATE = 1;
    public static int TYPE_PUBLIC = 2;
    private int type = 0;
    private CommonPhraseList phraseList;
    private LayoutInflater mInflater;

    public CommonPhraseAdapter(Context mContext, CommonPhraseList phraseList, int type) {
        this.phraseList = phraseList;
        this.mInflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    @Override
    public int getCount() {
        if (type == TYPE_PRIVATE) {
            return phraseList.getPrivate_phrase().size();
        } else if (type == TYPE_PUBLIC) {
            return phraseList.getPublic_phrase().size();
        } else {
            // Any other type, including the field's default of 0, shows no rows.
            return 0;
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonPhraseViewHolder holder;
        // A new row is inflated and its text view looked up once. Recycled rows reuse the holder
        // from the tag, so each bind only sets the text.
        if (convertView == null) {
            holder = new CommonPhraseViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_common_phrase_layout_list_item, null);
            holder.contentView = convertView.findViewById(R.id.txt_content);
            convertView.setTag(holder);
        } else {
            holder = (CommonPhraseViewHolder) convertView.getTag();
        }
        // Stays empty for an unknown type, but getCount returns 0 in that case, so rows are never
        // bound with it.
        String content = "";
        if (type == TYPE_PRIVATE) {
            content = phraseList.getPrivate_phrase().get(position).getContent();
        } else if (type == TYPE_PUBLIC) {
            content = phraseList.getPublic_phrase().get(position).getContent();
        }
        holder.contentView.setText(content);
        return convertView;
    }

    class CommonPhraseViewHolder {
        TextView contentView;
    }
}
