package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.PatientBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

/**
 * Shows patient tag beans as selectable text views in a ListView. A tag is marked selected when
 * its selectType is 1, and taps are reported to an ItemClickListener. Rows are recycled through a
 * holder stored in each view's tag.
 */
public class TagSelectAdapter extends BaseAdapter {
    private List<PatientBean> mList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public TagSelectAdapter(Context context, ItemClickListener itemClickListener, List<PatientBean> list) {
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    /**
     * Uses the position as the id. Because hasStableIds returns false, these ids are not treated
     * as stable across data changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        TagSelectHolder holder = null;
        if (view == null) {
            holder = new TagSelectHolder();
            view = mInflater.inflate(R.layout.adapter_select_title_item_layout, null);
            holder.tagView = view.findViewById(R.id.adapter_select_title_item_tv_content);
            view.setTag(holder);
        } else {
            holder = (TagSelectHolder) view.getTag();
        }
        // Positions past the list size leave the recycled view as it was.
        if (mList != null && mList.size() > position) {
            holder.tagView.setText(mList.get(position).getTag_name());
            holder.tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the tapped position goes in the third argument and the second argument
                    // is always 0.
                    itemClickListener.onItemClick(v, 0, position);
                }
            });
            // Selection is set in both branches because views are recycled. selectType 1 selects
            // the tag, and any other value clears the selection.
            if (1 == mList.get(position).getSelectType()) {
                holder.tagView.setSelected(true);
            } else {
                holder.tagView.setSelected(false);
            }
        }
        return view;
    }

    class TagSelectHolder {
        TextView tagView;
    }

}
