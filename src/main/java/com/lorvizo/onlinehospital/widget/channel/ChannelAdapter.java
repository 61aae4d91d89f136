/*
 * Backs a two-section channel picker shown in one RecyclerView list: a header and the user's
 * channels, then a second header and the remaining channels. getItemViewType and the bind code map
 * adapter positions to the two lists by fixed offsets (one header before myChannels, two before
 * allChannels). Each move between lists is followed by notifyDataSetChanged so those offsets stay
 * valid. The shared editMode flag decides icon visibility, which tap moves a channel, and the
 * header button text. savedIds holds the id string last set or reported, and both hasChanged and
 * the header button compare the current order against it.
 */
package com.lorvizo.onlinehospital.widget.channel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.channel.helper.ChannelItemConfig;
import com.lorvizo.onlinehospital.widget.channel.helper.DragViewHolder;
import com.lorvizo.onlinehospital.widget.channel.helper.ItemMoveAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemMoveAdapter so a drag helper can reorder my-channel rows through moveItem.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveAdapter {
    /**
     * 顶部已添加频道
     */
    public static final int TYPE_MY_CHANNEL = 1;
    /**
     * Read on every create and bind and replaced by setChannelConfig, so it must be non-null
     * before the first layout pass.
     */
    private ChannelItemConfig config;
    private static final int TYPE_MY_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_SECTION = 2;
    /**
     * 底部可添加频道
     */
    public static final int TYPE_OTHER = 3;
    /**
     * Type of the header row placed directly after the last of my channels.
     */
    private static final int TYPE_ALL_HEADER = 2;
    private static final long ANIM_DURATION_MS = 100;

    private long startTime;
    private LayoutInflater mInflater;
    private OnMyChannelItemClickListener clickListener;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * 我的频道的数据源
     */
    private List<ChannelItem> myChannels;
    /**
     * 所有频道的数据源
     */
    private List<ChannelItem> allChannels;
    /**
     * 上次保存时我的频道的id字符串
     */
    private String savedIds = "";
    /**
     * 是否处于编辑状态
     */
    private boolean editMode;

    /**
     * Both lists start empty, so getItemCount is 2 (just the two headers) until data is set;
     * itemTouchHelper may be null, as ChannelView passes it.
     */
    public ChannelAdapter(Context context, ChannelItemConfig config, ItemTouchHelper itemTouchHelper) {
        this.config = config;
        mInflater = LayoutInflater.from(context);
        mItemTouchHelper = itemTouchHelper;
        myChannels = new ArrayList<>();
        allChannels = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header titles, text sizes, colours and boldness are applied here when the holder is
        // created, not in onBindViewHolder.
        switch (viewType) {
            case TYPE_MY_HEADER:
                View myHeaderView = mInflater.inflate(R.layout.channelview_item_my_channel_header, parent, false);
                MyHeaderViewHolder myHeaderViewHolder = new MyHeaderViewHolder(myHeaderView);
                if (!TextUtils.isEmpty(config.getText())) {
                    myHeaderViewHolder.myTitleView.setText(config.getText());
                }
                if (!TextUtils.isEmpty(config.getHint())) {
                    myHeaderViewHolder.mySubTitleView.setText(config.getHint());
                }
                // Each numeric override applies only when positive; e.g. a getGravity() of 16 sets
                // the title to 16 (the one-argument setTextSize uses sp), while 0 keeps the
                // layout's size.
                if (config.getGravity() > 0) {
                    myHeaderViewHolder.myTitleView.setTextSize(config.getGravity());
                }
                if (config.getImeOptions() > 0) {
                    myHeaderViewHolder.mySubTitleView.setTextSize(config.getImeOptions());
                }
                if (config.getInputType() > 0) {
                    myHeaderViewHolder.myTitleView.setTextColor(config.getInputType());
                }
                if (config.getDrawablePadding() > 0) {
                    myHeaderViewHolder.mySubTitleView.setTextColor(config.getDrawablePadding());
                }
                //粗体
                myHeaderViewHolder.myTitleView.getPaint().setFakeBoldText(config.isEditable());

                //按钮编辑选项
                myHeaderViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first press enters edit mode and rebinds every row so the delete and
                        // add icons update. Later presses compare the current id string with
                        // savedIds: an unchanged order leaves edit mode; a changed order with a
                        // listener set stores the new string in savedIds and reports it while
                        // editMode stays on, so a further press with no more changes then exits.
                        if (!editMode) {
                            editMode = true;
                            myHeaderViewHolder.editButton.setText("完成");
                            notifyDataSetChanged();
                        } else {
                            String newIds = buildIdString(myChannels);
                            if (savedIds.equals(newIds)) {
                                //编辑状态
                                editMode = false;
                                myHeaderViewHolder.editButton.setText("编辑");
                                notifyDataSetChanged();
                            } else if (clickListener != null) {
                                //事件通知
                                savedIds = buildIdString(myChannels);
                                clickListener.onChannelsChanged(buildIdString(myChannels));
                            }
                        }
                    }
                });
                return myHeaderViewHolder;
            case TYPE_ITEM:
                View myItemView = mInflater.inflate(R.layout.channelview_item_my, parent, false);
                return new MyItemViewHolder(myItemView);
            case TYPE_ALL_HEADER:
                View allHeaderView = mInflater.inflate(R.layout.channelview_item_other_channel_header, parent, false);
                AllHeaderViewHolder allHeaderViewHolder = new AllHeaderViewHolder(allHeaderView);
                if (!TextUtils.isEmpty(config.getTag())) {
                    allHeaderViewHolder.allTitleView.setText(config.getTag());
                }
                if (!TextUtils.isEmpty(config.getSecondaryText())) {
                    allHeaderViewHolder.allSubTitleView.setText(config.getSecondaryText());
                }
                if (config.getStartIcon() > 0) {
                    allHeaderViewHolder.allTitleView.setTextSize(config.getStartIcon());
                }
                if (config.getAnimDuration() > 0) {
                    allHeaderViewHolder.allSubTitleView.setTextSize(config.getAnimDuration());
                }
                if (config.getEndIcon() > 0) {
                    allHeaderViewHolder.allTitleView.setTextColor(config.getEndIcon());
                }
                if (config.getAnimStyle() > 0) {
                    allHeaderViewHolder.allSubTitleView.setTextColor(config.getAnimStyle());
                }
                //粗体
                allHeaderViewHolder.allTitleView.getPaint().setFakeBoldText(config.isVisible());

                return allHeaderViewHolder;

            case TYPE_OTHER:
                View allItemView = mInflater.inflate(R.layout.channelview_item_other, parent, false);
                return new AllItemViewHolder(allItemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyItemViewHolder) {
            final MyItemViewHolder myItemViewHolder = (MyItemViewHolder) holder;
            if (myChannels.size() > 0) {
                // Row 0 is the header, so position p reads myChannels index p - 1; e.g. position 3
                // reads index 2.
                final ChannelItem myChannel = myChannels.get(position - 1);
                myItemViewHolder.textView.setText(myChannel.getName());
                if (config.isEnableClose()) {
                    myItemViewHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (config.getMaxLines() > 0) {
                    myItemViewHolder.textView.setMaxLines(config.getMaxLines());
                }
                RelativeLayout.LayoutParams params;
                if (config.isClickable()) {
                    myItemViewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    myItemViewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // With getMaxSelectCount() 4 and isEnableClose() true, a name like Cardiology
                // shows as Card...; with isEnableClose() false and a nonzero count, a LengthFilter
                // set before setText cuts the name to that length with no dots. Any exception is
                // printed and the name set earlier stays shown.
                try {
                    if (config.getMaxSelectCount() > 0
                            && config.isEnableClose()) {
                        if (myChannel.getName().length() > config.getMaxSelectCount()) {
                            myItemViewHolder.textView.setText(myChannel.getName().substring(0, config.getMaxSelectCount()) + "...");
                        }
                    } else if (config.getMaxSelectCount() != 0) {
                        myItemViewHolder.textView.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(config.getMaxSelectCount())
                        });
                        myItemViewHolder.textView.setText(myChannel.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A maxLines of 1 also forces single-line text with an end ellipsis.
                if (config.getMaxLines() == 1) {
                    myItemViewHolder.textView.setSingleLine();
                    myItemViewHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                // A negative configured width means MATCH_PARENT; the configured height is used as
                // given.
                params = (RelativeLayout.LayoutParams) myItemViewHolder.textView.getLayoutParams();
                //宽度
                params.width = config.getWidth() >= 0 ? config.getWidth() : RelativeLayout.LayoutParams.MATCH_PARENT;
                //高度
                params.height = config.getHeight();
                myItemViewHolder.textView.setLayoutParams(params);

                // Removable channels get the selected background, title colour and subtitle size,
                // and the close icon image.
                if (myChannel.isRemovable()) {
                    myItemViewHolder.editIcon.setImageResource(config.getCloseIcon());
                    myItemViewHolder.textView.setBackgroundResource(config.getSelectedBackground());
                    myItemViewHolder.textView.setTextColor(config.getTitleColor());
                    myItemViewHolder.textView.setTextSize(config.getSubtitleSize());
                    // Padding is applied only if all four values are positive, passed as left =
                    // rowGap, top = channelLimit, right = reserveCount, bottom = columnGap.
                    if (config.getChannelLimit() > 0
                            && config.getReserveCount() > 0
                            && config.getColumnGap() > 0
                            && config.getRowGap() > 0) {
                        myItemViewHolder.textView.setPadding(
                                config.getRowGap(),
                                config.getChannelLimit(),
                                config.getReserveCount(),
                                config.getColumnGap()
                        );
                    }
                    // params now holds the edit icon's layout: right and top margins always come
                    // from config, width and height only when positive.
                    params = (RelativeLayout.LayoutParams) myItemViewHolder.editIcon.getLayoutParams();
                    params.rightMargin = config.getIconMargin();
                    params.topMargin = config.getIconPadding();
                    if (config.getMinWidth() > 0) {
                        params.width = config.getMinWidth();
                    }
                    if (config.getMinHeight() > 0) {
                        params.height = config.getMinHeight();
                    }
                    myItemViewHolder.editIcon.setLayoutParams(params);

                    // INVISIBLE rather than GONE keeps the icon's space, so the row layout does
                    // not shift when edit mode toggles.
                    if (editMode) {//编辑模式下
                        myItemViewHolder.editIcon.setVisibility(View.VISIBLE);
                    } else {
                        myItemViewHolder.editIcon.setVisibility(View.INVISIBLE);
                    }

                    myItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at tap time, not captured at bind, so it stays
                            // right after drags have moved the row. In edit mode a tap moves the
                            // row to the other list only when isFocusable() is true and a listener
                            // is set; outside edit mode the tap is reported to the listener.
                            if (editMode) {
                                if (config.isFocusable() && clickListener != null) {
                                    moveToAllChannels(myItemViewHolder);
                                }
                            } else {
                                if (clickListener != null) {
                                    // The reported index is the item's current adapter position - 1.
                                    clickListener.onItemClick(v, myItemViewHolder.getAdapterPosition() - 1, myChannel.getId());
                                }
                            }
                        }
                    });
                } else {//不可以删除的频道，不显示删除图标
                    // Non-removable channels hide the icon and use the icon background, tint and
                    // title size; no item click listener is set in this branch.
                    myItemViewHolder.editIcon.setVisibility(View.INVISIBLE);
                    myItemViewHolder.textView.setBackgroundResource(config.getIconBackground());
                    myItemViewHolder.textView.setTextColor(config.getIconTint());
                    myItemViewHolder.textView.setTextSize(config.getTitleSize());
                }
            }

            //控制点击行为
            myItemViewHolder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToAllChannels(myItemViewHolder);
                }
            });
        } else if (holder instanceof AllItemViewHolder) {
            AllItemViewHolder allItemViewHolder = (AllItemViewHolder) holder;
            if (allChannels.size() > 0) {
                // Rows in the other section reuse the removable-row background, colour and size
                // from config.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) allItemViewHolder.textView.getLayoutParams();
                params.width = config.getWidth() >= 0 ? config.getWidth() : RelativeLayout.LayoutParams.MATCH_PARENT;
                params.height = config.getHeight();
                allItemViewHolder.textView.setLayoutParams(params);
                allItemViewHolder.textView.setBackgroundResource(config.getSelectedBackground());
                allItemViewHolder.textView.setTextColor(config.getTitleColor());
                allItemViewHolder.textView.setTextSize(config.getSubtitleSize());
                // Other channels start after both headers and all of my channels; e.g. with 3 of
                // my channels, position 5 reads allChannels index 0 (5 - 3 - 2).
                final ChannelItem allChannel = allChannels.get(position - (myChannels == null ? 0 : myChannels.size()) - 2);
                allItemViewHolder.textView.setText(allChannel.getName());
                if (config.getMaxLines() == 1) {
                    allItemViewHolder.textView.setSingleLine();
                    allItemViewHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (config.isEnableClose()) {
                    allItemViewHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (config.isClickable()) {
                    allItemViewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    allItemViewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                try {
                    if (config.getMaxSelectCount() > 0
                            && config.isEnableClose()) {
                        if (allChannel.getName().length() > config.getMaxSelectCount()) {
                            allItemViewHolder.textView.setText(allChannel.getName().substring(0, config.getMaxSelectCount()) + "...");
                        }
                    } else if (config.getMaxSelectCount() != 0) {
                        allItemViewHolder.textView.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(config.getMaxSelectCount())
                        });
                        allItemViewHolder.textView.setText(allChannel.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (config.getMaxLines() == 1) {
                    allItemViewHolder.textView.setSingleLine();
                    allItemViewHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
                }

                //添加图标
                if (config.isAutoDismiss()) {
                    allItemViewHolder.editIcon.setVisibility(View.VISIBLE);
                    if (editMode) {
                        allItemViewHolder.editIcon.setImageResource(R.drawable.icon_add_real_add2);
                    } else {
                        allItemViewHolder.editIcon.setImageResource(R.drawable.icon_add_real_add2_default);
                    }
                } else {
                    allItemViewHolder.editIcon.setVisibility(View.GONE);
                }
                // Only the text view takes the tap; it moves the channel up when isLongClickable()
                // is true or edit mode is on.
                allItemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (config.isLongClickable() || editMode) {
                            onAllChannelClicked(allItemViewHolder);
                        }
                    }
                });
            }

        } else if (holder instanceof MyHeaderViewHolder) {
            // The edit button's size, background, padding and text are reapplied on each bind, and
            // its text follows editMode, so setEditMode keeps it in step with the click handler.
            MyHeaderViewHolder myHeaderViewHolder = (MyHeaderViewHolder) holder;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) myHeaderViewHolder.editButton.getLayoutParams();
            // Width and height override the layout only when nonzero; isSingleLine() picks a
            // bordered drawable, otherwise background colour 0 is fully transparent.
            if (config.getCornerRadius() != 0) {
                params.width = config.getCornerRadius();
            }
            if (config.getStrokeWidth() != 0) {
                params.height = config.getStrokeWidth();
            }
            if (config.isSingleLine()) {
                myHeaderViewHolder.editButton.setBackgroundResource(R.drawable.shape_circle_angle_border_40_5184f7);
            } else {
                myHeaderViewHolder.editButton.setBackgroundColor(0);
            }

            myHeaderViewHolder.editButton.setLayoutParams(params);
            myHeaderViewHolder.editButton.setPadding(config.getPaddingStart()
                    , config.getPaddingEnd()
                    , config.getPaddingTop()
                    , config.getPaddingBottom());
            myHeaderViewHolder.editButton.setTextSize(config.getHintTextSize());
            myHeaderViewHolder.editButton.setTextColor(config.getEditTextColor());
            if (editMode) {
                myHeaderViewHolder.editButton.setText("完成");
            } else {
                myHeaderViewHolder.editButton.setText("编辑");
            }
        }
    }

    /**
     * 将我的频道里面的item移动到所有频道
     */
    private void moveToAllChannels(MyItemViewHolder myViewHolder) {
        // Uses the holder's current adapter position; a position past the last my-channel returns
        // with no change. The item goes to the front of allChannels; e.g. with 3 of my channels,
        // row 2 removes index 1 and the second header moves from row 4 to row 3 after the refresh.
        int animPosition = myViewHolder.getAdapterPosition();
        int position = animPosition - 1;//去除第一项的头部
        if (position > myChannels.size() - 1) {
            return;
        }
        ChannelItem item = myChannels.get(position);
        myChannels.remove(position);
        allChannels.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * 点击"其他频道"事件
     */
    private void onAllChannelClicked(AllItemViewHolder allViewHolder) {
        // Refreshes only when moveToMyChannels actually moved an item.
        int position = moveToMyChannels(allViewHolder);
        if (position == -1) {
            return;
        }
        notifyDataSetChanged();
    }

    /**
     * 将所有频道里面的item移动到我的频道
     */
    private int moveToMyChannels(AllItemViewHolder allViewHolder) {
        // Subtracts one for each header and all of my channels; e.g. with 2 of my channels,
        // position 4 is index 0. Out-of-range indices change nothing and give -1; otherwise the
        // item is appended after the last of my channels and the adapter position is returned.
        int animPosition = allViewHolder.getAdapterPosition();
        int dataPosition = animPosition - myChannels.size() - 2;//因为有两个header
        if (dataPosition <= allChannels.size() - 1 && dataPosition >= 0) {
            ChannelItem item = allChannels.get(dataPosition);
            allChannels.remove(dataPosition);
            myChannels.add(item);
            return animPosition;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Two header rows plus both lists, with a null list counted as empty; e.g. 3 and 5
        // channels give 10 rows.
        return (myChannels == null ? 0 : myChannels.size()) + (allChannels == null ? 0 : allChannels.size()) + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With n of my channels: 0 is the first header, 1..n are my items, n + 1 is the second
        // header, and everything after is other channels. E.g. n = 3 gives header 0, items 1-3,
        // header 4, others from 5; with n = 0 positions 0 and 1 are the two headers.
        if (position == 0) {
            return TYPE_MY_HEADER;
        } else if (position == (myChannels == null ? 0 : myChannels.size()) + 1) {
            return TYPE_ALL_HEADER;
        } else if (position > 0 && position < (myChannels == null ? 0 : myChannels.size()) + 1) {
            return TYPE_ITEM;
        } else {
            return TYPE_OTHER;
        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        // Both adapter positions must be my-channel rows (1..n) and are shifted by one for the
        // header; e.g. moving 1 to 3 takes index 0 and reinserts it at index 2. savedIds is not
        // touched, so hasChanged turns true after a reorder.
        ChannelItem channel = myChannels.get(fromPosition - 1);
        myChannels.remove(fromPosition - 1);
        myChannels.add(toPosition - 1, channel);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * 外部数据源
     */
    public void setMyChannelData(List<ChannelItem> myChannels) {
        // The passed list itself is kept and later changed by moves; savedIds is reset from it, so
        // hasChanged returns false until the order changes.
        this.myChannels = myChannels;
        notifyDataSetChanged();
        this.savedIds = buildIdString(this.myChannels);
    }

    /**
     * 外部数据源
     */
    public void setAllChannelData(List<ChannelItem> allChannels) {
        // The passed list itself is kept and changed by moves; it has no saved baseline.
        this.allChannels = allChannels;
        notifyDataSetChanged();
    }

    /**
     * 判断当前频道是否有修改过
     */
    public boolean hasChanged() {
        // Order-sensitive: [1,2] against a saved [2,1] counts as changed.
        String newIds = buildIdString(myChannels);
        return !savedIds.equals(newIds);
    }

    /**
     * 获取当前的频道
     */
    public String getIds() {
        return buildIdString(myChannels);
    }

    /**
     * 设置编辑状态
     */
    public void setEditMode(boolean editMode) {
        // A full refresh updates every row's icons and the header button text.
        this.editMode = editMode;
        notifyDataSetChanged();
    }


    class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView editButton;
        private TextView myTitleView;
        private TextView mySubTitleView;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            editButton = itemView.findViewById(R.id.tv_btn_edit);
            myTitleView = itemView.findViewById(R.id.my_channel_title_tv);
            mySubTitleView = itemView.findViewById(R.id.my_channel_sub_title_tv);
        }
    }

    class AllHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView allTitleView;
        private TextView allSubTitleView;

        public AllHeaderViewHolder(View itemView) {
            super(itemView);
            allTitleView = itemView.findViewById(R.id.all_channel_title_tv);
            allSubTitleView = itemView.findViewById(R.id.all_channel_sub_title_tv);
        }
    }

    /**
     * Both drag hooks are empty, so a row looks the same while it is dragged.
     */
    class MyItemViewHolder extends RecyclerView.ViewHolder implements DragViewHolder {
        private TextView textView;
        private ImageView editIcon;

        public MyItemViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.channel_name);
            this.editIcon = itemView.findViewById(R.id.img_edit);
        }

        @Override
        public void onDragStart() {

        }

        @Override
        public void onDragEnd() {

        }
    }

    /**
     * Looks up the same view ids as MyItemViewHolder, but in the other-channel layout.
     */
    class AllItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView editIcon;

        public AllItemViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.channel_name);
            this.editIcon = itemView.findViewById(R.id.img_edit);
        }
    }

    /**
     * 将集合里面的数据封装成字符串[1,2,3,4,5]
     */
    public String buildIdString(List<ChannelItem> myChannels) {
        // Joins ids in list order with commas inside brackets and no spaces: ids 3, 7, 9 give
        // [3,7,9]; a null or empty list gives [], and a null id appends the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        if (myChannels != null) {
            for (int i = 0; i < myChannels.size(); i++) {
                ChannelItem channelItem = myChannels.get(i);
                if (i == myChannels.size() - 1) {
                    builder.append(channelItem.getId());
                } else {
                    builder.append(channelItem.getId());
                    builder.append(",");
                }
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public void setChannelConfig(ChannelItemConfig config) {
        //通知数据更新
        this.config = config;
        notifyDataSetChanged();
    }

    /**
     * onItemClick gets the tapped row, its index in myChannels and its id; onChannelsChanged gets
     * the new id string when the header button finds a changed order.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View itemView, int position, String id);

        void onChannelsChanged(String ids);
    }
}
