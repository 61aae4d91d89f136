/*
 * Shows a bottom-sheet dialog of reward rules, with its title and visible section chosen by a type
 * code. Both public entry points go through createRuleDialog, which keeps one static Dialog shared
 * by all callers. Building a new dialog first dismisses any that is still showing. The close icon,
 * back press and outside tap all end in cancel, so the cancel listener can clear that shared
 * field. dismissDialog can be called from anywhere to close whatever dialog is currently held.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class PromotionRuleDialog {

    /**
     * The one dialog this class manages. It is set back to null on cancel, so a later
     * dismissDialog call does nothing.
     */
    private static Dialog dialog;
    private static boolean dialogActive = false;

    /**
     * Cancelable variant: back press and outside taps close the dialog.
     */
    public static void showRuleDialog(final Activity mActivity, String type) {
        createRuleDialog(mActivity, type, true);
    }

    public static Dialog createRuleDialog(final Activity mContetx, String type, boolean canCancel) {

        // Uses dismiss rather than cancel, so the old dialog's cancel listener does not run; the
        // field is overwritten just below anyway.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogActive = true;
        try {

            dialog = new Dialog(mContetx, R.style.CustomDialog);
            View dialogView = LayoutInflater.from(mContetx).inflate(R.layout.dialog_bottom_promotion_rule, null);
            LinearLayout llRegister, llPromotion;
            llRegister = dialogView.findViewById(R.id.dialog_bottom_promotion_rule_ll_register);
            llPromotion = dialogView.findViewById(R.id.dialog_bottom_promotion_rule_ll_promotion);
            TextView tvTitle = dialogView.findViewById(R.id.dialog_bottom_promotion_rule_tv_title);
            ImageView ivCancel = dialogView.findViewById(R.id.dialog_bottom_promotion_rule_iv_cancel);
            // Only the exact string "1" selects the register section. Any other value, null
            // included, shows the promotion section instead.
            if ("1".equals(type)) {
                tvTitle.setText("患者报到奖励规则");
                llRegister.setVisibility(View.VISIBLE);
                llPromotion.setVisibility(View.GONE);
            } else {
                tvTitle.setText("服务推广奖励规则");
                llRegister.setVisibility(View.GONE);
                llPromotion.setVisibility(View.VISIBLE);
            }
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            dialog.setContentView(dialogView);
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window takes the full screen width and a fixed height from a dimension resource,
            // and is anchored to the bottom edge.
            int height = mContetx.getResources().getDimensionPixelSize(R.dimen.dimen_920px);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            layoutParams.gravity = Gravity.BOTTOM;
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogActive = false;
                    // Nulls the field only if it still points at this dialog, so a cancel arriving
                    // from an older dialog cannot clear a newer one.
                    if (dialog == dialogInterface) {
                        dialog = null;
                    }
                }
            });
            // Showing is skipped for a finishing activity; the dialog is still returned, but it
            // was never shown.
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
     * Unlike dismiss, cancel fires the cancel listener, and that listener already nulls the field;
     * the assignment after it leaves the same state. A call with nothing showing does nothing.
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
