/*
 * Keeps two independent static dialogs: a message dialog with an optional title and one or two
 * buttons, and a loading dialog with a spinning image. The showDialog overloads all funnel into
 * the eight-argument version. The outside-touch behaviour travels through the static
 * canceledOnTouchOutside field, which some overloads set before delegating and which cancelDialog
 * or a build failure sets back to true. Each kind of dialog is held in one static field that is
 * replaced on the next build.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

/**
 * 类名：DialogUtils3
 * 注释：对话框工具类，封装常用弹窗与进度条的展示
 */
public class DialogUtils3 {
    private static Dialog loadingDialog;
    private static View loadingView;
    private static RotateAnimation loadingAnimation;

    private static Dialog dialog;

    private static boolean isShowing;

    /**
     * 显示对话框
     *
     * @param activity                 当前显示对话框的Activity
     * @param message                  弹框内容
     * @param positive                 确认文字
     * @param negtive                  取消文字
     * @param canceledOnTouchOutside   点击外部是否可关闭
     * @param positiveButtonClickEvent 按钮点击监听
     */
    public static void showDialog(Activity activity, CharSequence message, String positive, String negtive, boolean canceledOnTouchOutside, View.OnClickListener positiveButtonClickEvent) {
        DialogUtils3.canceledOnTouchOutside = canceledOnTouchOutside;
        // Passes show = true, so the back key can close the dialog, and left = false.
        showDialog(activity, "", message, positive, negtive, positiveButtonClickEvent, true, false);
    }

    /**
     * 显示对话框
     *
     * @param activity                显示该弹框的activity
     * @param message                 弹框内容
     * @param positive                确认文字
     * @param negtive                 取消文字
     * @param positiveButtonClickEvent 按钮点击监听
     */
    public static void showDialog(Activity activity, String message, String positive, String negtive, View.OnClickListener positiveButtonClickEvent) {
        // Does not touch canceledOnTouchOutside, so the dialog uses the value left by the last
        // overload that set it, which is true after cancelDialog.
        DialogUtils3.showDialog(activity, "", message, positive, negtive, positiveButtonClickEvent, true, false);
    }

    public static void showDialog(Activity activity, String title, String message, String positive, String negtive, boolean canceledOnTouchOutside, View.OnClickListener positiveButtonClickEvent, boolean show) {
        DialogUtils3.canceledOnTouchOutside = canceledOnTouchOutside;
        DialogUtils3.showDialog(activity, title, message, positive, negtive, positiveButtonClickEvent, show, false);
    }
    /**
     * 显示对话框
     *
     * @param activity                显示该弹框的activity
     * @param title                   弹框标题
     * @param message                 弹框内容
     * @param positive                 确认文字
     * @param negtive                  取消文字
     * @param positiveButtonClickEvent 按钮点击监听
     * @param show                    是否可取消
     * @param left                    内容是否左对齐
     */
    public static Dialog showDialog(Activity activity, String title, CharSequence message, String positive, String negtive,
                                    View.OnClickListener positiveButtonClickEvent, boolean show, boolean left) {
        // The old dialog is dismissed only if the new activity is not finishing; either way, the
        // field is then overwritten.
        if (dialog != null && dialog.isShowing()) {
            if (!activity.isFinishing()){
                dialog.dismiss();
            }
        }
        isShowing = true;
        if (message == null) {
            message = "";
        }
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout, null);
            TextView txt_msg = dialogView.findViewById(R.id.dialog_message);
            TextView txt_titile = null;
            TextView positiveButton = dialogView.findViewById(R.id.positive_btn);
            TextView negativeButton = dialogView.findViewById(R.id.negtive_btn);
            LinearLayout negtiveBtnLayoutButton = dialogView.findViewById(R.id.negtive_btn_layout);
            // Margins are raw pixels. With a title, the message sits 24 below it; without one, it
            // starts 50 from the top.
            if (!TextUtils.isEmpty(title)) {
                txt_titile = dialogView.findViewById(R.id.dialog_title);
                txt_titile.setVisibility(View.VISIBLE);
                txt_titile.setText(title);
                setMargins(txt_titile, 0, 50, 0, 0);
                setMargins(txt_msg, 50, 24, 50, 40);

            } else {
                setMargins(txt_msg, 50, 50, 50, 40);
            }

            if(left) {
                txt_msg.setGravity(Gravity.LEFT);
            }
            // Listeners go on the button layouts, so the view passed to the callback is the
            // layout, not the text view. Both buttons run the same callback after closing, and
            // callers tell them apart by that view's id.
            dialogView.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog();
                    if (positiveButtonClickEvent != null) {
                        positiveButtonClickEvent.onClick(v);
                    }
                }
            });
            txt_msg.setText(message);
            positiveButton.setText(positive);
            positiveButton.setTextColor(activity.getResources().getColor(R.color.color_1e6fff));
            // An empty or null negtive hides the whole negative column, leaving a single button.
            if (TextUtils.isEmpty(negtive)) {
                negativeButton.setVisibility(View.GONE);
                negtiveBtnLayoutButton.setVisibility(View.GONE);
            } else {
                negativeButton.setText(negtive);
                dialogView.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog();
                        if (positiveButtonClickEvent != null) {
                            positiveButtonClickEvent.onClick(v);
                        }
                    }
                });
            }

            dialog.setContentView(dialogView);
            // show governs the back key, while the outside-touch flag comes from the static field.
            dialog.setCancelable(show);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isShowing = false;
                }
            });
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                isShowing = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failed build also restores the outside-touch default for the next dialog.
            canceledOnTouchOutside = true;
        }
        return dialog;
    }

    /**
     * Read by the eight-argument showDialog and written by the overloads that take it. It persists
     * between calls until cancelDialog or a failure resets it to true.
     */
    private static boolean canceledOnTouchOutside = true;

    /**
     * Resets the flag first, then cancels so the cancel listener clears isShowing. A dialog that
     * is not showing keeps its reference.
     */
    public static void cancelDialog() {
        canceledOnTouchOutside = true;
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static Dialog showLoadingDialog(Activity activity) {
        // A dialog whose owner is gone or finishing is dropped without being dismissed, and a new
        // one is built. Otherwise the existing dialog is returned as is, whatever activity is
        // passed.
        if (loadingDialog != null && (loadingDialog.getOwnerActivity() == null || loadingDialog.getOwnerActivity().isFinishing())) {
            loadingDialog = null;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity, R.style.CustomLoadingDialog);
            loadingDialog.setOwnerActivity(activity);
            loadingView = LayoutInflater.from(activity).inflate(R.layout.page_loading_layout, null, false);
            ImageView img_loading_mask = loadingView.findViewById(R.id.page_loading_iv_refresh);
            Animation animation = getLoadingAnimation();
            img_loading_mask.startAnimation(animation);
            loadingDialog.setContentView(loadingView);
            loadingDialog.show();
        }
        return loadingDialog;
    }

    /**
     * loadingView belongs to the last built dialog. Its animation is cleared before dismissing,
     * and the field is nulled so the next show builds a new dialog.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            ImageView img_loading_mask = loadingView.findViewById(R.id.page_loading_iv_refresh);
            img_loading_mask.clearAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * One animation instance is created lazily and shared by every loading dialog.
     */
    public static Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = AnimationHelper.createRotateAnimation();
        }
        return loadingAnimation;
    }

    /**
     * Does nothing unless the view's layout params support margins; requestLayout applies the
     * change.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

}
