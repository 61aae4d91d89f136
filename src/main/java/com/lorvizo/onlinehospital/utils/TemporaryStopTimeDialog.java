/*
 * Shows a full-screen calendar sheet for choosing a date range, and reports that range as text.
 * When the embedded calendar reports a begin and an end date, both are formatted, the dialog
 * closes, and the listener receives "begin-end". As with the other sheets, one static Dialog is
 * shared. Opening a new sheet dismisses the one showing, and cancel through the icon, back press
 * or outside tap clears the field.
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

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.mncalendar.MNCalendarVertical;
import com.lorvizo.onlinehospital.widget.mncalendar.config.CalendarConfig;
import com.lorvizo.onlinehospital.widget.mncalendar.listener.OnCalendarRangeChooseListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TemporaryStopTimeDialog {

    /**
     * The tracked dialog; it is set to null when cancelled.
     */
    private static Dialog dialog;
    private static boolean dialogActive = false;

    /**
     * context builds and inflates the dialog, while mActivity is consulted only for its finishing
     * state.
     */
    public static void showTemporaryStopTimeDialog(Context context, final Activity mActivity, OnRangeChosenListener listener) {
        createTemporaryStopTimeDialog(context, mActivity, listener, true);
    }

    public static Dialog createTemporaryStopTimeDialog(Context context, final Activity mActivity, OnRangeChosenListener listener, boolean canCancel) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogActive = true;
        try {

            // The dialog is created from the separate context argument, not from mActivity.
            dialog = new Dialog(context, R.style.CustomDialog);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_temporary_stop_time_setting_layout, null);
            ImageView ivCancel = dialogView.findViewById(R.id.dialog_bottom_iv_cancel);
            MNCalendarVertical mnCalendarVertical = dialogView.findViewById(R.id.mnCalendarVertical);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            // Fires once both ends of a range are chosen on the calendar; closing the dialog
            // happens here, not on single-date taps.
            mnCalendarVertical.setOnCalendarRangeChooseListener(new OnCalendarRangeChooseListener() {
                @Override
                public void onRangeChoose(Date beginDate, Date endDate) {
                    // Both dates use a slash-separated year/month/day pattern. They are joined
                    // with a hyphen, so the result reads as two such dates separated by "-".
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String begin = simpleDateFormat.format(beginDate);
                    String end = simpleDateFormat.format(endDate);
                    if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(end)) {
                        // The dialog closes before the listener runs, so the caller sees it
                        // already dismissed.
                        dismissDialog();
                        if (listener != null) {
                            listener.onClick(begin + "-" + end);
                        }
                    }
                }
            });
            // Builds the calendar's display settings, which are applied to the view before the
            // dialog is shown.
            CalendarConfig builder = new CalendarConfig.CalendarConfigBuilder()
                    .setShowWeek(true)
                    .setShowLunar(false)
                    .setWeekColor("#222222")
                    .setTitleFormat("yyyy年MM月")
                    .setTitleColor("#222222")
                    .setDayColor("#ff0fc7")
                    .setLunarColor("#00ff00")
                    .setBeforeTodayColor("#cccccc")
                    .setRangeBgColor("#1e6fff")
                    .setRangeTextColor("#ffffff")
                    .setStartEndBgColor("#1e6fff")
                    .setDayColor("#222222")
                    .setMonthCount(3)
                    .build();
            mnCalendarVertical.setConfig(builder);

            dialog.setContentView(dialogView);
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Unlike the other sheets, this one fills the screen in both directions rather than
            // taking a fixed height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogActive = false;
                    // Clears the field only if the cancelled dialog is still the tracked one.
                    if (dialog == dialogInterface) {
                        dialog = null;
                    }
                }
            });
            // Uses mActivity for the finishing check. If it is finishing, the dialog is built but
            // not shown.
            if (!mActivity.isFinishing()) {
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
     * cancel runs the cancel listener, so the field is cleared there and again on the next line.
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
     * Receives the chosen range as two formatted dates joined by a hyphen.
     */
    public interface OnRangeChosenListener {
        void onClick(String dateRange);
    }
}
