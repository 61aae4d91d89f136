/*
 * Shows message dialogs and a loading spinner from static state, so only one message dialog and
 * one loading dialog are tracked at a time. Every message-dialog wrapper passes its arguments to
 * createDialog. createDialog first closes any dialog still showing, then inflates the shared
 * layout, wires the buttons and shows the new dialog. Some wrappers set the static
 * canceledOnTouchOutside flag just before createDialog reads it, and the flag goes back to true
 * after a cancel, dismissDialog or a failed build. showLoading reuses one loading dialog until
 * hideLoading clears it.
 */
package com.lorvizo.onlinehospital.app.face.utils;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.AnimationHelper;

public class DialogHelper {

    /**
     * Holds the last dialog built by createDialog. Each build replaces it, and only dismissDialog
     * sets it back to null, and only when it is showing.
     */
    private static Dialog dialog;

    /**
     * createDialog reads this once per build. Wrappers that take an outside-touch flag set it
     * first, while showTwoButtonDialog and showTitledDialog use the value left by earlier calls.
     */
    private static boolean canceledOnTouchOutside = true;

    /**
     * Stays non-null from showLoading until hideLoading, unless showLoading finds its owner gone
     * and builds a new one.
     */
    private static Dialog loadingDialog;
    private static RotateAnimation loadingAnimation;
    /**
     * Keeps the view inflated for the current loading dialog, so hideLoading can stop its spinner.
     */
    private static View loadingView;

    /**
     * @param activity
     * @param message        信息
     * @param positive       确定按钮文字
     * @param negative       取消按钮文字
     * @param canceledOutSie
     * @param clickListener
     */
    public static void showMessageDialog(Activity activity, CharSequence message, String positive,
                                         String negative, boolean canceledOutSie, View.OnClickListener clickListener) {
        canceledOnTouchOutside = canceledOutSie;
        createDialog(activity, "", message, positive, negative, clickListener,true, false);
    }
    public static void showTwoButtonDialog(Activity activity, String message, String positive,
                                         String negative, View.OnClickListener clickListener) {
        createDialog(activity, "", message, positive, negative, clickListener,true, false);
    }

    public static void showTitledDialog(Activity activity, String title, String message, String positive,
                                        String negative, View.OnClickListener clickListener) {
        createDialog(activity, title, message, positive, negative, clickListener, true, false);
    }

    public static void showOptionsDialog(Activity activity, String title, String message, String positive,
                                         String negative, boolean cancelableOutside, View.OnClickListener clickListener,
                                         boolean cancelable, boolean leftGravity) {
        canceledOnTouchOutside = cancelableOutside;
        createDialog(activity, title, message, positive, negative, clickListener, cancelable, leftGravity);
    }

    public static void showCancelableDialog(Activity activity, String title, String message, String positive,
                                            String negative, boolean canceledOutSie, View.OnClickListener clickListener, boolean cancelable) {
        canceledOnTouchOutside = canceledOutSie;
        createDialog(activity, title, message, positive, negative, clickListener, cancelable, false);
    }

    private static boolean dialogShowing;

    /**
     * Returns true when the activity is null, finishing or destroyed. createDialog uses it to skip
     * dismissing a dialog whose owner is gone.
     */
    public static boolean isActivityInvalid(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * @param activity
     * @param title
     * @param message
     * @param positive
     * @param negative
     * @param listener
     */
    public static Dialog createDialog(Activity activity, String title, CharSequence message, String positive,
                                      String negative, final View.OnClickListener listener, boolean cancel, boolean MessageGravityLeft) {

        // Closes the previous dialog so only one stays on screen. If its owner activity is no
        // longer valid, it is not dismissed, only replaced in the field.
        if (dialog != null && dialog.isShowing()) {
            if (!isActivityInvalid(dialog.getOwnerActivity()))
                dialog.dismiss();
        }

        // Becomes false again on cancel, which dismissDialog also triggers, or when the activity
        // is finishing.
        dialogShowing = true;

        if (message == null) {
            message = "";
        }

        // Any failure while building or showing is logged and swallowed. The method then returns
        // whatever the field holds, which may be the half-built dialog.
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            // Records the owner so later calls can check whether that activity is still alive.
            dialog.setOwnerActivity(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout, null);

            TextView dialog_tipText = view.findViewById(R.id.dialog_message);
            TextView dialog_rightYes = view.findViewById(R.id.positive_btn);
            TextView dialog_leftNo = view.findViewById(R.id.negtive_btn);
            LinearLayout negtiveBtnLayout = view.findViewById(R.id.negtive_btn_layout);

            // With a title, the title gets a 50 top margin and the message sits 24 below it.
            // Without a title, the message takes the 50 top margin itself. setMargins takes these
            // values in pixels.
            if (!TextUtils.isEmpty(title)) {
                TextView dilog_title = view.findViewById(R.id.dialog_title);
                dilog_title.setVisibility(View.VISIBLE);
                dilog_title.setText(title);
                setViewMargins(dilog_title, 0, 50, 0, 0);
                setViewMargins(dialog_tipText, 50, 24, 50, 40);
            } else {
                setViewMargins(dialog_tipText, 50, 50, 50, 40);
            }
            if (MessageGravityLeft) {
                dialog_tipText.setGravity(Gravity.LEFT);
            }
            // The positive button only forwards the click and does not close the dialog, so the
            // listener must call dismissDialog if needed. Because the listener is attached to the
            // button layout, the clicked view is that layout, which lets the listener tell the
            // buttons apart.
            view.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onClick(v);
                }
            });
            dialog_tipText.setText(message);
            dialog_rightYes.setText(positive);
            // Empty negative text hides both the button and its layout, leaving a one-button
            // dialog.
            if (TextUtils.isEmpty(negative)) {
                dialog_leftNo.setVisibility(View.GONE);
                negtiveBtnLayout.setVisibility(View.GONE);
            } else {
                dialog_leftNo.setText(negative);
                // The negative button closes the dialog before passing the click to the same
                // listener.
                view.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        if (listener != null)
                            listener.onClick(v);
                    }
                });
            }
            dialog.setContentView(view);
            // cancel decides whether the back key can close the dialog, while outside touches
            // follow the static flag.
            dialog.setCancelable(cancel);

            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            // Any cancel resets the shared state for the next dialog.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialogShowing = false;
                    canceledOnTouchOutside = true;
                }
            });

            // The dialog is built but not shown on a finishing activity, and the in-progress mark
            // is cleared.
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                dialogShowing = false;
            }

        } catch (Exception e) {
            canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 关闭dialog
     */
    public static void dismissDialog() {
        canceledOnTouchOutside = true;
        try {
            if (dialog != null && dialog.isShowing()) {
                // Calls cancel instead of dismiss so the cancel listener also resets dialogShowing
                // and the outside-touch flag.
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Dialog showLoading(Activity activity) {
        // Only the first call builds and shows the dialog. Later calls return the existing one,
        // even for another activity, until hideLoading clears it or its activity finishes.
        if (loadingDialog != null && (loadingDialog.getOwnerActivity() == null || loadingDialog.getOwnerActivity().isFinishing())) {
            // Drops a loading dialog whose owner is null or finishing without dismissing it, so
            // the next branch builds a fresh one for this activity.
            loadingDialog = null;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity, R.style.CustomLoadingDialog);
            loadingDialog.setOwnerActivity(activity);
            loadingView = LayoutInflater.from(activity).inflate(R.layout.page_loading_layout, null, false);
            View ivRefresh = loadingView.findViewById(R.id.page_loading_iv_refresh);
            ivRefresh.startAnimation(getLoadingAnimation());
            loadingDialog.setContentView(loadingView);
            loadingDialog.show();
        }
        return loadingDialog;
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            // Stops the spinner on the stored view before dismissing. Calling this when nothing is
            // loading does nothing.
            View ivRefresh = loadingView.findViewById(R.id.page_loading_iv_refresh);
            ivRefresh.clearAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = AnimationHelper.createRotateAnimation();
        }
        return loadingAnimation;
    }

    /*
     * views 设置mergin
     */
    public static void setViewMargins(View view, int left, int up, int right, int bottom) {
        // Margins change only when the view's layout parameters support them, and the call does
        // nothing otherwise. requestLayout makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(left, up, right, bottom);
            view.requestLayout();
        }
    }
}
