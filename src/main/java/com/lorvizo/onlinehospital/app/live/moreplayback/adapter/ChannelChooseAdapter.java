/*
 * Backs a grid of live channels in a chooser. It shows each channel name and highlights one
 * selected position with a blue-tinted background and text color, while the other channels keep
 * the default grey style. The caller sets the highlighted index with setSelectedPosition and must
 * refresh the grid itself. getView reads that index on every bind and reuses rows through a holder
 * stored as the row's tag.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;

import java.util.List;

public class ChannelChooseAdapter extends BaseAdapter {

    private Context context;
    private List<LiveChannelBean> list;//item文本内容
    private GridItemHolder viewHolder;
    /**
     * Defaults to 0, so the first channel is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;// 选中的位置
    private boolean selectable = true;

    public ChannelChooseAdapter(Context context, List<LiveChannelBean> infos) {
        this.context = context;
        this.list = infos;
    }

    /**
     * Only stores the index and does not notify the adapter, so nothing redraws until the owning
     * view is refreshed, for example with notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder as its tag, so the findViewById lookups run
        // only once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_choose_popu_more_gv, null);
            viewHolder = new GridItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridItemHolder) convertView.getTag();
        }

        LiveChannelBean channel = list.get(position);
        viewHolder.label.setText(channel.getChannel_name());// 文本内容

        // Both branches set the background and the text color, so a recycled row that was once
        // highlighted is put back to the default look.
        if (selectedPosition == position) {// 选中某个
            viewHolder.chooseLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_3_edf6ff));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.color_0078fd));// 加载选中的字体颜色
        } else {// 默认颜色
            viewHolder.chooseLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_3_f4f4f4));
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.color_222222));// 加载默认的字体颜色
        }
        return convertView;
    }

    private static class GridItemHolder {
        LinearLayout chooseLayout;
        TextView label;

        public GridItemHolder(View convertView) {
            chooseLayout = (LinearLayout) convertView.findViewById(R.id.adapter_choose_popu_more_gv_chooseLl);
            label = (TextView) convertView.findViewById(R.id.adapter_choose_popu_more_gv_Tv);
        }
    }

}
