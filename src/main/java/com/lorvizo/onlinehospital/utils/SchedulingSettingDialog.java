/*
 * Shows a bottom-sheet list of strings under a caller-supplied title. A tap on a row closes the
 * sheet and then forwards the tap to the caller's listener. The rows are bound by
 * SchedulingSettingAdapter, which puts each string into one TextView of the row layout. As with
 * the other sheets here, a single static Dialog is shared. Opening a new sheet dismisses the one
 * showing, and cancel through the icon, back press or outside tap clears that field.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolder;
import com.lorvizo.onlinehospital.app.videointerrogation.adapter.ViewHolderAdapter;

import java.util.List;

public class SchedulingSettingDialog {

    /**
     * The only dialog instance this class tracks; it is cleared to null when cancelled.
     */
    private static Dialog dialog;
    private static boolean dialogActive = false;

    /**
     * Always cancelable; pass canCancel to createSchedulingSettingDialog to lock the sheet open.
     */
    public static void showSchedulingSettingDialog(final Activity mActivity, String title, List<String> list, AdapterView.OnItemClickListener itemClickListener) {
        createSchedulingSettingDialog(mActivity, title, list, itemClickListener, true);
    }

    public static Dialog createSchedulingSettingDialog(final Activity mContetx, String title, List<String> list, AdapterView.OnItemClickListener itemClickListener, boolean canCancel) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogActive = true;
        try {

            dialog = new Dialog(mContetx, R.style.CustomDialog);
            View dialogView = LayoutInflater.from(mContetx).inflate(R.layout.dialog_bottom_scheduling_setting_layout, null);
            TextView tvTile = dialogView.findViewById(R.id.dialog_bottom_tv_title);
            ImageView ivCancel = dialogView.findViewById(R.id.dialog_bottom_iv_cancel);
            ListView lvContent = dialogView.findViewById(R.id.dialog_bottom_lv_content);
            // The adapter holds the caller's list reference directly, so rows reflect that list as
            // it stands when the view is drawn.
            SchedulingSettingAdapter schedulingSettingAdapter = new SchedulingSettingAdapter(mContetx, list, R.layout.adapter_scheduling_setting);
            lvContent.setAdapter(schedulingSettingAdapter);
            tvTile.setText(title);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            // The sheet is dismissed before the caller is notified. The caller therefore sees the
            // dialog already closed and receives the same adapter view, position and id that the
            // ListView reported.
            lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    dismissDialog();
                    // The listener may be null; row taps then just close the sheet.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(adapterView, view, i, l);
                    }
                }
            });
            dialog.setContentView(dialogView);
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Uses a fixed height from a different dimension resource than the promotion sheets,
            // at full width and bottom gravity.
            int height = mContetx.getResources().getDimensionPixelSize(R.dimen.dimen_890px);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            layoutParams.gravity = Gravity.BOTTOM;
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogActive = false;
                    // Clears the field only when the cancelled dialog is the one still held.
                    if (dialog == dialogInterface) {
                        dialog = null;
                    }
                }
            });
            // Skips show for a finishing activity, so the returned dialog is not visible.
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
     * cancel runs the cancel listener, and both that listener and the next line leave the field
     * null.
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
     * Binds each String item to the row's single TextView; the row layout is supplied by the
     * caller as layoutId.
     */
    public static class SchedulingSettingAdapter extends ViewHolderAdapter<String> {
        private Context context;

        public SchedulingSettingAdapter(Context context, List<String> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
        }

        /**
         * Called once per row with that row's string. A null item sets empty text on the TextView.
         */
        @Override
        public void convert(ViewHolder holder, String item) {
            TextView textView = (TextView) holder.getView(R.id.adapter_scheduling_setting_tv);
            textView.setText(item);
        }
    }

}
