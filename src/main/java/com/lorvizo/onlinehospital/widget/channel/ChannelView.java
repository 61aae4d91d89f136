/*
 * A RecyclerView that sets itself up with a four-column GridLayoutManager and a ChannelAdapter
 * built from a default config and no ItemTouchHelper. Headers span the full width and each channel
 * takes one column. The public methods forward data, config, edit state and the listener to that
 * adapter.
 */
package com.lorvizo.onlinehospital.widget.channel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.widget.channel.helper.ChannelItemConfig;

import java.util.List;

public class ChannelView extends RecyclerView {
    private ChannelAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Also the span a header row takes, so headers always fill a whole grid row.
     */
    private int spanCount = 4;

    public ChannelView(@NonNull Context context) {
        super(context);
        init();
    }

    public ChannelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChannelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //1.设置相关属性
        layoutManager = new GridLayoutManager(getContext(), spanCount);
        setLayoutManager(layoutManager);
        // No off-screen rows are kept in the view cache, so a row coming back into view goes
        // through onBindViewHolder again.
        setItemViewCacheSize(0);

        //2.控制排列方式
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is assigned below, but the lookup only runs during layout, after
                // init has finished.
                return adapter.getItemViewType(position) == ChannelAdapter.TYPE_MY_CHANNEL
                        || adapter.getItemViewType(position) == ChannelAdapter.TYPE_OTHER
                        ? 1 : spanCount;
            }
        });
        adapter = new ChannelAdapter(getContext(), ChannelItemConfig.builder().build(), null);
        setAdapter(adapter);
    }

    /**
     * 外部数据源
     */
    public void setMyChannelData(List<ChannelItem> myChannels) {
        adapter.setMyChannelData(myChannels);
    }

    /**
     * 外部数据源
     */
    public void setAllChannelData(List<ChannelItem> allChannels) {
        adapter.setAllChannelData(allChannels);
    }

    /**
     * 设置Item的Config数据
     */
    public void setChannelConfig(ChannelItemConfig config) {
        // A new span count updates the grid and rebinds rows; e.g. 5 gives five columns with
        // headers spanning 5. A null config skips this but is still handed to the adapter.
        if (config != null && spanCount != config.getSpanCount()) {
            this.spanCount = config.getSpanCount();
            layoutManager.setSpanCount(config.getSpanCount());
            adapter.notifyDataSetChanged();
        }
        adapter.setChannelConfig(config);
    }

    /**
     * 判断当前频道是否有修改过
     */
    public boolean hasChanged() {
        return adapter.hasChanged();
    }

    /**
     * 获取当前的频道
     */
    public String getIds() {
        return adapter.getIds();
    }

    /**
     * 设置编辑状态
     */
    public void setEditState(boolean editMode) {
        adapter.setEditMode(editMode);
    }

    public void setOnMyChannelItemClickListener(ChannelAdapter.OnMyChannelItemClickListener listener) {
        adapter.setOnMyChannelItemClickListener(listener);
    }
}
