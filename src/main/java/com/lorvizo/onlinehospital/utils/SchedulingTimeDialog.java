/*
 * Shows a bottom-sheet grid of time labels in which the user picks a start and an end slot. When
 * the close icon is pressed, the chosen range is reported as "start-end", or as an empty string if
 * the range is incomplete. TimeRangeAdapter holds the selection state as two indices and a tap
 * counter. Each grid tap calls onTimeClicked, which updates the per-item isSelect flags and
 * redraws. getView then picks row connectors and rounded shapes from those flags and indices. The
 * dialog lifecycle follows the other sheets: one static Dialog, any showing one is dismissed
 * first, and cancel clears the field.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientTimeSettingGvBean;

import java.util.ArrayList;
import java.util.List;

public class SchedulingTimeDialog {

    /**
     * The single tracked dialog; it is nulled by the cancel listener.
     */
    private static Dialog dialog;
    private static boolean dialogActive = false;

    /**
     * startTime and stopTime pre-select an existing range; they must match entries of list exactly
     * to be found.
     */
    public static void showSchedulingTimeDialog(final Activity mActivity, String title, List<String> list, String startTime, String stopTime, OnTimeSelectedListener listener) {
        createSchedulingTimeDialog(mActivity, title, list, startTime, stopTime, listener, true);
    }

    public static Dialog createSchedulingTimeDialog(final Activity mContetx, String title, List<String> list, String startTime, String stopTime, OnTimeSelectedListener listener, boolean canCancel) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogActive = true;
        try {

            dialog = new Dialog(mContetx, R.style.CustomDialog);
            View dialogView = LayoutInflater.from(mContetx).inflate(R.layout.dialog_bottom_scheduling_time_setting_layout, null);
            TextView tvTile = dialogView.findViewById(R.id.dialog_bottom_tv_title);
            ImageView ivCancel = dialogView.findViewById(R.id.dialog_bottom_iv_cancel);
            GridView gv = dialogView.findViewById(R.id.dialog_bottom_gv);
            tvTile.setText(title);

            // The adapter is final because both click listeners below read and update its
            // selection state.
            final TimeRangeAdapter timeRangeAdapter = new TimeRangeAdapter(mContetx, list, startTime, stopTime);
            gv.setAdapter(timeRangeAdapter);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes first, then the listener receives getTime(). That value is
                    // an empty string unless both a start and an end were chosen.
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(timeRangeAdapter.getTime());
                    }
                }
            });
            // Grid taps only change the selection; closing the sheet and reporting the result
            // happen from the cancel icon alone.
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    timeRangeAdapter.onTimeClicked(i);
                }
            });
            dialog.setContentView(dialogView);
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The height comes from the same dimension resource as the list sheet, at full width
            // and bottom gravity.
            int height = mContetx.getResources().getDimensionPixelSize(R.dimen.dimen_890px);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            layoutParams.gravity = Gravity.BOTTOM;
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogActive = false;
                    // Prevents a cancel from a replaced dialog from clearing the newer one.
                    if (dialog == dialogInterface) {
                        dialog = null;
                    }
                }
            });
            // The dialog is left unshown if the activity is finishing, but it is still returned.
            if (!mContetx.isFinishing()) {
                dialog.show();
            } else {
                dialogActive = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    /**
     * cancel fires the cancel listener, and the field ends up null either way.
     */
    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the range selection for the grid. startIndex and endIndex are -1 when unset. When both
     * are set, startIndex is never greater than endIndex after a tap sequence, and every index
     * from start to end inclusive has isSelect true.
     */
    public static class TimeRangeAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;
        /**
         * Holds one bean per list entry, index-aligned with list; getView reads its isSelect flag
         * to decide how each cell is drawn.
         */
        private List<OfflineOutpatientTimeSettingGvBean> timeItems = new ArrayList<OfflineOutpatientTimeSettingGvBean>();
        /**
         * Only the holder of the row most recently bound by getView; each call reassigns it before
         * use.
         */
        private TimeViewHolder currentHolder;
        // 起始 index
        private int startIndex = -1;
        // 结束 index
        private int endIndex = -1;
        /**
         * Counts taps while a selection exists; reaching 3 clears the selection.
         */
        private int clickCount = 0;

        public TimeRangeAdapter(Context context, List<String> list, String startTime, String endTime) {
            this.context = context;
            this.list = list;
            // Every slot starts unselected, so timeItems.size() equals list.size().
            for (int i = 0; i < list.size(); i++) {
                OfflineOutpatientTimeSettingGvBean entity = new OfflineOutpatientTimeSettingGvBean();
                entity.isSelect = false;
                entity.time = list.get(i);
                timeItems.add(entity);
            }
            // 回显初始化数据
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                // indexOf returns the first match, or -1 when the text is not in list.
                startIndex = list.indexOf(startTime);
                endIndex = list.indexOf(endTime);
                // Marks the stored range inclusive. For start at index 2 and end at index 4, beans
                // 2, 3 and 4 are replaced with selected copies.
                for (int i = startIndex; i <= endIndex; i++) {
                    OfflineOutpatientTimeSettingGvBean entity = new OfflineOutpatientTimeSettingGvBean();
                    entity.isSelect = true;
                    entity.time = list.get(i);
                    timeItems.set(i, entity);
                }
            }
        }

        /**
         * Tap sequence from an empty selection: the first tap sets startIndex and makes clickCount
         * 1. The second tap makes clickCount 2 and sets endIndex, swapping the two if the tap lies
         * before the start. The third tap reaches 3, clears everything, and then starts a new
         * selection at that position with clickCount 1.
         */
        public void onTimeClicked(int position) {
            // With a range pre-filled by the constructor, clickCount starts at 0. The first two
            // taps only count up, and the third clears the range and starts a new one.
            if (startIndex != -1 || endIndex != -1) {
                clickCount++;
            }
            // the third tap after a start was chosen clears the selection
            if (clickCount == 3) {
                clickCount = 0;
                // Clearing also resets every bean's flag, so the redraw below shows no selection
                // before the new start is marked.
                startIndex = endIndex = -1;
                for (int i = 0; i < list.size(); i++) {
                    OfflineOutpatientTimeSettingGvBean entity = timeItems.get(i);
                    entity.isSelect = false;
                    timeItems.set(i, entity);
                }
            }
            // After the reset above, this branch immediately records the third tap as the new
            // start.
            if (startIndex == -1) {
                clickCount++;
                startIndex = position;
                OfflineOutpatientTimeSettingGvBean entity = timeItems.get(position);
                entity.isSelect = true;
                timeItems.set(position, entity);
            } else if (endIndex == -1) {
                // A tap before the start becomes the new start and the old start becomes the end.
                // For example, with start 5, a tap on 2 gives start 2 and end 5.
                if (position < startIndex) {
                    endIndex = startIndex;
                    startIndex = position;
                } else if (position > startIndex) {
                    endIndex = position;
                }
                // Fills every slot between start and end inclusive, so the grid shows one
                // continuous band.
                for (int i = startIndex; i <= endIndex; i++) {
                    OfflineOutpatientTimeSettingGvBean entity = timeItems.get(i);
                    entity.isSelect = true;
                    timeItems.set(i, entity);
                }
            }
            // Redraws every visible cell, because a change to one index can alter the connector
            // shapes of its neighbours.
            notifyDataSetChanged();
        }

        /**
         * Returns "" until both ends are set. Otherwise it joins the two list entries with a
         * hyphen, so entries "08:00" and "10:00" give "08:00-10:00".
         */
        public String getTime() {
            if (startIndex == -1 || endIndex == -1) {
                return "";
            } else {
                return list.get(startIndex) + "-" + list.get(endIndex);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses the view from the recycler and its tagged holder when available, then restyles
         * every part of the cell. This matters because a recycled cell may still carry another
         * slot's styling.
         */
        @Override
        public View getView(int i, View view, final ViewGroup viewGroup) {
            if (view == null) {
                view = View.inflate(context, R.layout.adapter_scheduling_time_setting, null);
                currentHolder = new TimeViewHolder(view);
                view.setTag(currentHolder);
            } else {
                currentHolder = (TimeViewHolder) view.getTag();
            }
            // Reads state from timeItems rather than list; the label is the bean's copy of the
            // list text.
            OfflineOutpatientTimeSettingGvBean entity = timeItems.get(i);
            currentHolder.timeTextView.setText(entity.time);
            if (entity.isSelect) {
                if (startIndex != -1) {
                    // With only a start chosen, the selected cell is drawn as a standalone rounded
                    // block with no connectors.
                    if (endIndex == -1) {
                        currentHolder.leftBackgroundView.setVisibility(View.GONE);
                        currentHolder.rightBackgroundView.setVisibility(View.GONE);
                        currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_3_1e6fff));
                    } else {
                        // the item's shape depends on its column in the grid
                        if (i == 1 || i == 4 || i == 7 || i == 10) {
                            if (endIndex == i) {
                                currentHolder.leftBackgroundView.setVisibility(View.VISIBLE);
                                currentHolder.rightBackgroundView.setVisibility(View.GONE);
                                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_right_top_bottom_1e6fff_3));
                            } else if (startIndex == i) {
                                currentHolder.leftBackgroundView.setVisibility(View.GONE);
                                currentHolder.rightBackgroundView.setVisibility(View.VISIBLE);
                                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_left_top_bottom_1e6fff_3));
                            } else {
                                currentHolder.leftBackgroundView.setVisibility(View.VISIBLE);
                                currentHolder.timeTextView.setBackgroundColor(context.getResources().getColor(R.color.color_1E6FFF));
                                currentHolder.rightBackgroundView.setVisibility(View.VISIBLE);
                            }
                        } else if (i == 2 || i == 5 || i == 8) {
                            if (endIndex == i) {
                                currentHolder.leftBackgroundView.setVisibility(View.VISIBLE);
                                currentHolder.rightBackgroundView.setVisibility(View.GONE);
                                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_right_top_bottom_1e6fff_3));
                            } else if (startIndex == i) {
                                currentHolder.leftBackgroundView.setVisibility(View.GONE);
                                currentHolder.rightBackgroundView.setVisibility(View.GONE);
                                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_3_1e6fff));
                            } else {
                                currentHolder.leftBackgroundView.setVisibility(View.VISIBLE);
                                currentHolder.rightBackgroundView.setVisibility(View.GONE);
                                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_right_top_bottom_1e6fff_3));
                            }
                        } else if (i == 0 || i == 3 || i == 6 || i == 9) {
                            if (endIndex == i) {
                                currentHolder.leftBackgroundView.setVisibility(View.GONE);
                                currentHolder.rightBackgroundView.setVisibility(View.GONE);
                                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_3_1e6fff));
                            } else if (startIndex == i) {
                                currentHolder.leftBackgroundView.setVisibility(View.GONE);
                                currentHolder.rightBackgroundView.setVisibility(View.VISIBLE);
                                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_left_top_bottom_1e6fff_3));
                            } else {
                                currentHolder.leftBackgroundView.setVisibility(View.GONE);
                                currentHolder.rightBackgroundView.setVisibility(View.VISIBLE);
                                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.shape_circle_angle_left_top_bottom_1e6fff_3));
                            }
                        }
                    }
                }
                // Every selected cell gets white text, whatever its position.
                currentHolder.timeTextView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            } else {
                // Unselected cells lose both connectors and fall back to the outlined background
                // with dark text.
                currentHolder.leftBackgroundView.setVisibility(View.GONE);
                currentHolder.rightBackgroundView.setVisibility(View.GONE);
                currentHolder.timeTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_storke_c8c8c8));
                currentHolder.timeTextView.setTextColor(context.getResources().getColor(R.color.color_222222));
            }
            // The start and end markers use INVISIBLE rather than GONE, so they keep their space
            // and the cell layout does not shift.
            if (startIndex == i) {
                currentHolder.startTextView.setVisibility(View.VISIBLE);
            } else {
                currentHolder.startTextView.setVisibility(View.INVISIBLE);
            }
            if (endIndex == i) {
                currentHolder.endTextView.setVisibility(View.VISIBLE);
            } else {
                currentHolder.endTextView.setVisibility(View.INVISIBLE);
            }
            return view;
        }

        /**
         * Caches the five views of a grid cell; the holder is stored as the view's tag for reuse.
         */
        public class TimeViewHolder {
            TextView startTextView;
            TextView endTextView;
            TextView timeTextView;
            View leftBackgroundView;
            View rightBackgroundView;

            public TimeViewHolder(View view) {
                startTextView = view.findViewById(R.id.adapter_scheduling_time_setting_tv_start);
                endTextView = view.findViewById(R.id.adapter_scheduling_time_setting_tv_end);
                timeTextView = view.findViewById(R.id.adapter_scheduling_time_setting_tv_time);
                leftBackgroundView = view.findViewById(R.id.adapter_scheduling_time_setting_view_bg_left);
                rightBackgroundView = view.findViewById(R.id.adapter_scheduling_time_setting_view_bg_right);

            }
        }
    }

    /**
     * Receives the range text chosen in the time grid; it is "" when no complete range exists.
     */
    public interface OnTimeSelectedListener {
        void onClick(String time);
    }
}
