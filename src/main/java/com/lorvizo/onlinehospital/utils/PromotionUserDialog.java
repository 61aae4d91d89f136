/*
 * Shows a bottom-sheet dialog that displays two caller-supplied strings: taskCount is embedded in
 * a fixed title sentence, and userCount becomes the body text. The dialog works the same way as
 * the other sheets in this package. One static Dialog is shared by all callers, and any dialog
 * still showing is dismissed before a new one is built. Cancel, whether from the close icon, back
 * press or an outside tap, clears that field through the cancel listener.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class PromotionUserDialog {

    /**
     * The shared, currently managed dialog; it is null after a cancel.
     */
    private static Dialog dialog;
    private static boolean dialogActive = false;

    /**
     * Convenience form that always allows back press and outside taps to close the dialog.
     */
    public static void showPromotionUserDialog(final Activity mActivity, String userCount, String taskCount) {
        createPromotionUserDialog(mActivity, userCount, taskCount, true);
    }

    public static Dialog createPromotionUserDialog(final Activity mContetx, String userCount, String taskCount, boolean canCancel) {

        // dismiss does not trigger the old dialog's cancel listener; the field is replaced on the
        // next lines.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogActive = true;
        try {

            dialog = new Dialog(mContetx, R.style.CustomDialog);
            View dialogView = LayoutInflater.from(mContetx).inflate(R.layout.dialog_bottom_promotion_user, null);
            ImageView ivCancel = dialogView.findViewById(R.id.dialog_bottom_promotion_user_iv_cancel);
            TextView tvTitle = dialogView.findViewById(R.id.dialog_bottom_promotion_user_tv_title);
            TextView tvContent = dialogView.findViewById(R.id.dialog_bottom_promotion_user_tv_content);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            // taskCount is concatenated as-is, so a null value is shown as the text "null".
            tvTitle.setText("消息将分别发送给" + taskCount + "位患者");
            // userCount is placed into the body unchanged; no formatting or counting is done here.
            tvContent.setText(userCount);
            dialog.setContentView(dialogView);
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The sheet has full width, a fixed dimension-resource height, and sits at the bottom.
            int height = mContetx.getResources().getDimensionPixelSize(R.dimen.dimen_920px);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            layoutParams.gravity = Gravity.BOTTOM;
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogActive = false;
                    // The identity check keeps a late cancel from an earlier dialog from clearing
                    // a newer one.
                    if (dialog == dialogInterface) {
                        dialog = null;
                    }
                }
            });
            // The dialog is not shown if the activity is finishing, but it is still returned.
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
     * Goes through cancel so the cancel listener also runs. It does nothing when no dialog is
     * showing.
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
}
