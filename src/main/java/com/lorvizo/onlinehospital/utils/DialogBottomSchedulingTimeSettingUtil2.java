/*
 * Shows a dialog pinned to the bottom of the screen with a three-column grid of time strings, in
 * which the user picks a start slot and an end slot by two taps or by a long press followed by a
 * drag. Only one static Dialog reference is kept, so opening a new dialog first dismisses the one
 * on screen, and dismissDialog acts on whichever dialog is current. TestAutoDataAdapter owns the
 * selection state: taps go through selectPosition, and drags go through DragSelectHelper into
 * selectRange. After each change the caller's TimeSelectListener receives getTime(), which stays
 * empty until both ends are set.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientTimeSettingGvBean;
import com.lorvizo.onlinehospital.widget.dragselectrecyclerview.DragSelectHelper;
import com.lorvizo.onlinehospital.widget.dragselectrecyclerview.DragSelectTouchListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DialogBottomSchedulingTimeSettingUtil2 {
    /**
     * Holds only the most recently built dialog; dismissDialog and the cancel listener clear it.
     */
    private static Dialog dialog;

    private static boolean dialogActive;

    public static void showTimeSettingDialog(final Activity activity, String title, List<String> list, String startTime, String endTime, final TimeSelectListener timeSelectListener) {
        showTimeSettingDialogCancelable(activity, title, list, startTime, endTime, timeSelectListener, true);
    }

    /**
     * Returns the static reference even when building throws, after printing the exception, so the
     * result may be a partly built dialog. It is also left unshown when the activity is already
     * finishing.
     */
    public static Dialog showTimeSettingDialogCancelable(final Activity activity, String title, List<String> list, String startTime, String endTime, final TimeSelectListener timeSelectListener, boolean cancelable) {
        // Uses dismiss rather than cancel, so the old dialog's cancel listener does not run; the
        // static field is then overwritten below.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        int height;

        dialogActive = true;

        try {
            dialog = new Dialog(activity, R.style.CustomDialog);

            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_scheduling_time_setting_layout2, null);
            TextView tvTitle = (TextView) dialogView.findViewById(R.id.dialog_bottom_tv_title);
            ImageView ivCancel = (ImageView) dialogView.findViewById(R.id.dialog_bottom_iv_cancel);
            RecyclerView rvTimes = (RecyclerView) dialogView.findViewById(R.id.dialog_bottom_rv);

            tvTitle.setText(title);
            // The grid has three cells per row, and updateItemView's column handling for the
            // connector strips depends on this width.
            rvTimes.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));

            // The adapter pre-selects startTime..endTime when both strings appear in list, so
            // reopening the dialog shows the earlier range.
            final TestAutoDataAdapter adapter = new TestAutoDataAdapter(activity, list, startTime, endTime);
            rvTimes.setAdapter(adapter);

            // 初始化拖拽滑动的工具类
            final DragSelectHelper dragSelectHelper = new DragSelectHelper(new DragSelectHelper.DragSelectCallbacks() {

                @Override
                public Set getSelection() {
                    return getSelectedPositions();
                }

                // 返回当前的选中的子项目设置
                public HashSet<Integer> getSelectedPositions() {
                    return adapter.getSelectedPositions();
                }

                // 判断当前索引是不是已经被选中，已经被选中就返回true
                @Override
                public boolean isSelected(int i) {
                    return adapter.getSelectedPositions().contains(i);
                }

                // 选择指定范围的选项，首先调用选中，然后feedback进行其他操作
                @Override
                public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
                    // selectRange sets pendingRange here, so the next tap either completes a lone
                    // drag start or discards the dragged range (see selectPosition).
                    adapter.selectRange(start, end, isSelected);
                    if (null != timeSelectListener) {
                        timeSelectListener.onClick(adapter.getTime());
                    }
                }
            }).withMode(DragSelectHelper.DragMode.Simple);

            // 触摸监听
            final DragSelectTouchListener touchListener = new DragSelectTouchListener().withSelectListener(dragSelectHelper);

            // 设置点击事件
            adapter.setListener(new TestAutoDataAdapter.ItemClickListener() {

                @Override
                public void onItemClick(View v, int pos) {
                    // 更新当前被点击的子项目item
                    adapter.selectPosition(pos);
                    // Fires on every tap: it passes "" after a first tap and the "start-end" text
                    // once a second tap sets the end.
                    if (null != timeSelectListener) {
                        timeSelectListener.onClick(adapter.getTime());
                    }
                }

                @Override
                public boolean onItemLongClick(View v, int pos) {
                    // 清空原有选择，并从当前索引开始拖拽选择
                    adapter.clearSelection();
                    // Clearing the selection first makes a long press always begin a new range;
                    // returning true consumes the long press so no click follows it.
                    touchListener.startDragSelection(pos);
                    return true;
                }
            });

            // 添加触摸监听
            rvTimes.addOnItemTouchListener(touchListener);

            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });

            dialog.setContentView(dialogView);
            // One flag controls both back-key cancelling and outside-touch cancelling, and both go
            // through the cancel listener below.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);

            WindowManager.LayoutParams lp = window.getAttributes();

            // The height comes from a fixed dimension resource, the width fills the screen, and
            // gravity pins the window to the bottom.
            height = activity.getResources().getDimensionPixelSize(R.dimen.dimen_890px);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = height;
            lp.gravity = Gravity.BOTTOM;

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog1) {
                    dialogActive = false;
                    // Clears the static field only while it still points at this dialog, so
                    // cancelling an older dialog cannot drop a newer one.
                    if (dialog == dialog1) {
                        dialog = null;
                    }
                }
            });
            // Nothing is shown for an activity that is finishing, but the built dialog is still
            // returned.
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                dialogActive = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    // 自定义recyclerView的adapter
    public static class TestAutoDataAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<OfflineOutpatientTimeSettingGvBean> timeSettingBeans = new ArrayList<>();
        private List<String> list;
        /**
         * Indices of the highlighted cells. Because it is a HashSet, adding the same index twice
         * is harmless, and the drag helper reads this same live set.
         */
        private HashSet<Integer> selectedPositions;
        /**
         * Index of the first cell of the range, or -1 when unset; endPosition stays -1 while only
         * one end has been picked.
         */
        private int startPosition = -1;
        private int endPosition = -1;
        /**
         * Counts taps in the current cycle: 1 after the start is picked, 2 after the end, and a
         * third tap resets the selection and starts over.
         */
        private int clickCount = 0;
        /**
         * Tells the next tap that the current selection came from a drag or pre-selection rather
         * than from taps.
         */
        private boolean pendingRange = false; // 范围选择后置为true


        public TestAutoDataAdapter(Context context, List<String> list, String startTime, String endTime) {
            this.context = context;
            this.list = list;
            // 当前被选中的位置记录，采用HashSet（不能放重复的值）
            selectedPositions = new HashSet<Integer>();
            // Pre-selects only when both strings are in list. If startTime comes after endTime,
            // selectRange's loop adds nothing and the selection stays empty.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && list.indexOf(startTime) >= 0 && list.indexOf(endTime) >= 0) {
                selectRange(list.indexOf(startTime), list.indexOf(endTime), true);
            }

        }

        public ViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
            // 加载自定义的布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_scheduling_time_setting, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Sets each cell's look by its column so that the highlighted range reads as one band
         * across a row. bgLeft and bgRight are strips toward the neighbouring cells, and a rounded
         * cap is used where the band stops. Example: for range 2..7, cell 2 (third column, start)
         * gets a full rounded shape because its neighbour is on the next row; cells 3 and 6 get
         * only a right strip, cell 4 both strips, cell 5 only a left strip, and cell 7 a left
         * strip with a right cap.
         */
        public void updateItemView(ViewHolder myViewHolder, int i) {
            // 选择一个时间段
            myViewHolder.tvTime.setText(list.get(i));
            if (selectedPositions.contains(i)) {
                if (startPosition != -1) {
                    // With only one end picked, the cell is drawn as a standalone rounded cell
                    // with no strips.
                    if (endPosition == -1) {
                        myViewHolder.bgLeft.setVisibility(View.GONE);
                        myViewHolder.bgRight.setVisibility(View.GONE);
                        myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_3_1e6fff));
                    } else if (i == 1 || i == 4 || i == 7 || i == 10) {
                        // 第二列时间
                        if (endPosition == i) {
                            myViewHolder.bgLeft.setVisibility(View.VISIBLE);
                            myViewHolder.bgRight.setVisibility(View.GONE);
                            myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_right_top_bottom_1e6fff_3));
                        } else if (startPosition == i) {
                            myViewHolder.bgLeft.setVisibility(View.GONE);
                            myViewHolder.bgRight.setVisibility(View.VISIBLE);
                            myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_left_top_bottom_1e6fff_3));
                        } else {
                            myViewHolder.bgLeft.setVisibility(View.VISIBLE);
                            myViewHolder.tvTime.setBackgroundColor(context.getResources().getColor(R.color.color_1E6FFF));
                            myViewHolder.bgRight.setVisibility(View.VISIBLE);
                        }
                    } else if (i == 2 || i == 5 || i == 8) {
                        // 第三列时间
                        if (endPosition == i) {
                            myViewHolder.bgLeft.setVisibility(View.VISIBLE);
                            myViewHolder.bgRight.setVisibility(View.GONE);
                            myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_right_top_bottom_1e6fff_3));
                        } else if (startPosition == i) {
                            myViewHolder.bgLeft.setVisibility(View.GONE);
                            myViewHolder.bgRight.setVisibility(View.GONE);
                            myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_3_1e6fff));
                        } else {
                            myViewHolder.bgLeft.setVisibility(View.VISIBLE);
                            myViewHolder.bgRight.setVisibility(View.GONE);
                            myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_right_top_bottom_1e6fff_3));
                        }
                    } else if (i == 0 || i == 3 || i == 6 || i == 9) {
                        // 第一列时间
                        if (endPosition == i) {
                            myViewHolder.bgLeft.setVisibility(View.GONE);
                            myViewHolder.bgRight.setVisibility(View.GONE);
                            myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_3_1e6fff));
                        } else if (startPosition == i) {
                            myViewHolder.bgLeft.setVisibility(View.GONE);
                            myViewHolder.bgRight.setVisibility(View.VISIBLE);
                            myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_left_top_bottom_1e6fff_3));
                        } else {
                            myViewHolder.bgLeft.setVisibility(View.GONE);
                            myViewHolder.bgRight.setVisibility(View.VISIBLE);
                            myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_left_top_bottom_1e6fff_3));
                        }
                    }
                }
                myViewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            } else {
                myViewHolder.bgLeft.setVisibility(View.GONE);
                myViewHolder.bgRight.setVisibility(View.GONE);
                myViewHolder.tvTime.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_storke_c8c8c8));
                myViewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.color_222222));
            }

            // INVISIBLE rather than GONE keeps the label's space in the layout whether or not it
            // is shown.
            if (startPosition == i) {
                myViewHolder.tvStart.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvStart.setVisibility(View.INVISIBLE);
            }
            if (endPosition == i) {
                myViewHolder.tvEnd.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvEnd.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        // 点击选择子项目
        public void selectPosition(int index) {

            // After a drag or pre-selection, a lone start (endPosition -1) is treated as a first
            // tap so that this tap sets the end. A full range is discarded instead, so this tap
            // starts a new one.
            if (pendingRange) {
                if (endPosition == -1) {
                    clickCount = 1;
                } else {
                    clickCount = 0;
                    selectedPositions.clear();
                    startPosition = -1;
                    endPosition = -1;
                }
                pendingRange = false;
            }


            // 之前两个被选中其一
            if (startPosition != -1 || endPosition != -1) {
                // When an end already exists, this tap counts as a further tap in the cycle.
                clickCount++;
            }

            // Trace: tapping 5 sets the start (count 1). Tapping 8 sets the end and fills 6 and 7
            // (count 2). Tapping 2 raises the count to 3, so everything resets and 2 becomes the
            // new start with count 1.
            if (clickCount == 3) {
                clickCount = 0;
                startPosition = -1;
                endPosition = -1;
                selectedPositions.clear();
            }
            selectedPositions.add(index);

            if (startPosition == -1) {
                // 选中首位置
                clickCount++;
                startPosition = index;
            } else if (endPosition == -1) {
                // 选中尾位置
                if (index < startPosition) {
                    // A second tap before the start swaps the roles so that startPosition stays
                    // the smaller index; tapping the start itself again leaves endPosition at -1.
                    endPosition = startPosition;
                    startPosition = index;
                } else if (index > startPosition) {
                    endPosition = index;
                }

                // 填充中间数据
                for (int i = startPosition + 1; i < endPosition; i++) {
                    selectedPositions.add(i);
                }
            }

            notifyDataSetChanged();
        }

        // 设置指定子项目的选中状态
        public void setItemSelected(int index, boolean isSelected) {
            // Changes only the set, not startPosition or endPosition, so getTime is unaffected.
            if (isSelected) {
                // 因为是hashset集合，不能放重复的值
                selectedPositions.add(index);
            } else {
                selectedPositions.remove(index);
            }
            // 只更新该子项目即可
            notifyItemChanged(index);
        }

        // 选择一定范围的 子项目
        public void selectRange(int start, int end, boolean isSelected) {
            // selectPosition reads this flag on the next tap and resets it.
            pendingRange = true;
            int size = end;
            for (int i = start; i <= size; i++)
                if (isSelected) {
                    selectedPositions.add(i);
                } else {
                    selectedPositions.remove(i);
                }
            // The ends are taken from the whole set rather than from start and end: the first and
            // the last index met while iterating selectedPositions.
            if (selectedPositions.size() > 1) {
                int index = 0;
                for (Integer i : selectedPositions) {
                    if (index == 0) {
                        startPosition = i;
                    }
                    index++;
                    if (index == selectedPositions.size()) {
                        endPosition = i;
                    }
                }
            } else {
                Iterator<Integer> iterator = selectedPositions.iterator();
                // With zero or one index left there is no range, so the single index (or -1)
                // becomes the start and the end is cleared.
                startPosition = iterator.hasNext() ? iterator.next() : -1;
                endPosition = -1;
            }
            notifyDataSetChanged();
        }

        // 清除所有的选中
        public void clearSelection() {
            // startPosition, endPosition, clickCount and pendingRange are left as they were; a
            // following selectRange recomputes the ends from the set.
            selectedPositions.clear();
            notifyDataSetChanged();
        }

        // 全选
        public void selectAll() {
            // Like setItemSelected, this fills only the set and leaves startPosition and
            // endPosition unchanged.
            for (int i = 0; i < list.size(); i++) {
                selectedPositions.add(i);
            }
            notifyDataSetChanged();
        }

        // 获取已选中的子项目的个数
        public int getSelectedCount() {
            return selectedPositions.size();
        }

        // 获取已选中的子项目的集合
        public HashSet<Integer> getSelectedPositions() {
            // Returns the live set, not a copy; the drag helper's callbacks read it directly.
            return selectedPositions;
        }

        // 获取最终选择时间段
        public String getTime() {
            // Example: with list ["08:00", "09:00", "10:00"], start 0 and end 2 give
            // "08:00-10:00", while a lone start gives "".
            if (startPosition == -1 || endPosition == -1) {
                return "";
            } else {
                return list.get(startPosition) + "-" + list.get(endPosition);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder myViewHolder = (ViewHolder) viewHolder;
            updateItemView(myViewHolder, i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return inflateViewHolder(viewGroup, i);
        }


        // 自定义的viewholder，包括接口实现继承
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            public TextView tvExtra;
            TextView tvStart;
            TextView tvEnd;
            TextView tvTime;
            View bgLeft;
            View bgRight;

            public ViewHolder(View view) {
                super(view);
                tvStart = view.findViewById(R.id.adapter_scheduling_time_setting_tv_start);
                tvEnd = view.findViewById(R.id.adapter_scheduling_time_setting_tv_end);
                tvTime = view.findViewById(R.id.adapter_scheduling_time_setting_tv_time);
                bgLeft = view.findViewById(R.id.adapter_scheduling_time_setting_view_bg_left);
                bgRight = view.findViewById(R.id.adapter_scheduling_time_setting_view_bg_right);

                view.setOnClickListener(this);
                view.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // getAdapterPosition is passed on unchanged, including
                    // RecyclerView.NO_POSITION when the holder is not bound to an item.
                    listener.onItemClick(view, getAdapterPosition());
                }
            }

            @Override
            public boolean onLongClick(View view) {
                if (null != listener) {
                    return listener.onItemLongClick(view, getAdapterPosition());
                }
                return false;
            }

        }


        public interface ItemClickListener {
            void onItemClick(View v, int pos);

            boolean onItemLongClick(View v, int pos);
        }

        // 自定义的监听
        private ItemClickListener listener;

        public void setListener(ItemClickListener listener) {
            this.listener = listener;
        }

    }

    /**
     * Receives the current "start-end" text, or an empty string while the range is incomplete.
     */
    public interface TimeSelectListener {
        void onClick(String time);
    }


    /**
     * Uses cancel rather than dismiss so that the cancel listener runs. The field is also nulled
     * here, and nothing happens when no dialog is showing.
     */
    public static void dismissDialog() {
        try {
            if (null != dialog) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
