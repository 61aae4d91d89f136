/*
 * Shows each PatientBean as a tappable tag in an AdapterView, with its tag name and a selected
 * state taken from selectType. Rows are recycled through a TagViewHolder stored in each row's tag,
 * so getView only inflates when no convertView is given. Taps go to the shared ItemClickListener
 * along with the row position.
 */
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

public class PatientTagAdapter extends BaseAdapter {

    private ItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * Held by reference, so changes by the caller show up after a data-set refresh. getCount reads
     * it without a null check, so it must not be null.
     */
    private List<PatientBean> tags;

    public PatientTagAdapter(Context context, ItemClickListener listener, List<PatientBean> tags) {
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int i) {
        // Always null; callers that need the bean must index the list they passed in.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        View rowView;

        if (convertView == null) {
            holder = new TagViewHolder();
            rowView = inflater.inflate(R.layout.adapter_select_title_item_layout, null);

            holder.tagView = (TextView) rowView.findViewById(R.id.adapter_select_title_item_tv_content);

            rowView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // If position is out of range, a recycled row keeps its previous text, listener and
        // selected state.
        if(tags != null && tags.size() > position ) {
            holder.tagView.setText(tags.get(position).getTag_name());
            holder.tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second argument is always 0 and the position goes third, which is the
                    // reverse of the order RecommendAudioAdapter uses.
                    listener.onItemClick(v, 0, position);
                }
            });

            // Both branches are needed because a recycled TextView may still carry the selected
            // state of another row.
            if(1 == tags.get(position).getSelectType()){
                holder.tagView.setSelected(true);
            } else {
                holder.tagView.setSelected(false);
            }
        }
        return rowView;
    }

    class TagViewHolder {
        TextView tagView;
    }

}
