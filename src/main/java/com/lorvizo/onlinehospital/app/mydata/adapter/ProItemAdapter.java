/*
 * Backs a list view whose rows show a name and an optional icon from each NormalListData in the
 * held list. getView inflates a row once, keeps its views in a ViewHolder stored as the view's
 * tag, and reuses that holder when a recycled row comes back. The list is held by reference, so
 * replacing it with setList or changing it elsewhere shows up on the next getCount and getView
 * calls, which for a ListView means after notifyDataSetChanged.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.utils.NormalListData;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

public class ProItemAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<NormalListData> mList;

    public List<NormalListData> getList() {
        return mList;
    }

    public void setList(List<NormalListData> list) {
        mList = list;
    }

    public ProItemAdapter(Context context, List<NormalListData> mList) {
        this.mList = mList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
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
        ViewHolder h;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // holder attached; otherwise the holder saved earlier is read back from the tag.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.adapter_school_pro_item, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }

        // Positions past the end of the list, or a null list, return the row without binding any
        // data.
        if (mList != null && mList.size() > position) {
            h.titleView.setText(mList.get(position).getName());
            // Visibility is set in both branches because a recycled row keeps the state of the
            // item it showed before, so an icon hidden for one item would otherwise stay hidden
            // for the next.
            if (TextUtils.isEmpty(mList.get(position).getIcon())) {
                h.iconView.setVisibility(View.GONE);
            } else {
                h.iconView.setVisibility(View.VISIBLE);
                ImageLoaderDispatcher.load(context, ImageOptionPresets.drugsMiddleAltOptions()
                        .url(mList.get(position).getIcon()).imageView(h.iconView).build());
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView titleView;
        ImageView iconView, extraView;

        ViewHolder(View v) {
            // The title id comes from com.selrero.perfectdoctor.R, while the icon and extra ids
            // come from this app's R.
            titleView = (TextView) v.findViewById(com.selrero.perfectdoctor.R.id.my_data_title);
            iconView = (ImageView) v.findViewById(R.id.my_data_item_ic);
            extraView = (ImageView) v.findViewById(R.id.my_data_rg);
            // The third image view is hidden once, when the holder is built, and nothing shown
            // here makes it visible again.
            extraView.setVisibility(View.GONE);
        }
    }
}
