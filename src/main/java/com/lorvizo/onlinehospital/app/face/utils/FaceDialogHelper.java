/*
 * Shows app-wide dialogs from static state: one message dialog with a confirm button and an
 * optional cancel button, and one loading spinner, each kept in a static field so a later call can
 * replace or dismiss it. Every showDialog overload ends in the eight-argument version; some
 * overloads first store canceledOnTouchOutside, which that version applies and which cancelDialog
 * or a build failure resets to true. showLoading and dismissLoading work as a pair: showLoading
 * does nothing while a loading dialog exists, and dismissLoading clears it so the next call builds
 * a new one. All calls touch views, so they belong on the UI thread.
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

public class FaceDialogHelper {
    private static Dialog loadingDialog;
    private static Dialog dialog;
    private static boolean isShowing;
    /**
     * Applies to the next dialog built. Overloads without this flag reuse whatever value the last
     * caller or reset left behind.
     */
    private static boolean canceledOnTouchOutside = true;
    private static View loadingView;
    private static RotateAnimation loadingAnimation;

    /**
     * Stores the touch-outside flag, then shows a dialog with no title that is cancelable and not
     * left-aligned.
     */
    public static void showDialog(Activity mContext, CharSequence message, String btnPositive, String btnCancel, boolean canceledOnTouchOutside, View.OnClickListener listener) {
        FaceDialogHelper.canceledOnTouchOutside = canceledOnTouchOutside;
        showDialog(mContext, "", message, btnPositive, btnCancel, listener, true, false);
    }

    /**
     * Does not touch canceledOnTouchOutside, so the current static value is used.
     */
    public static void showDialog(Activity mContext, String message, String btnPositive, String btnCancel, View.OnClickListener listener) {
        showDialog(mContext, "", message, btnPositive, btnCancel, listener, true, false);
    }

    public static void showDialog(Activity mContext, String title, String message, String btnPositive, String btnCancel, View.OnClickListener listener) {
        showDialog(mContext, title, message, btnPositive, btnCancel, listener, true, false);
    }

    public static void showDialog(Activity mContext, String title, String message, String btnPositive, String btnCancel, boolean canceledOnTouchOutside, View.OnClickListener listener, boolean cancelable, boolean LEFT_ALIGN) {
        FaceDialogHelper.canceledOnTouchOutside = canceledOnTouchOutside;
        showDialog(mContext, title, message, btnPositive, btnCancel, listener, cancelable, LEFT_ALIGN);
    }

    public static void showDialog(Activity mContext, String title, String message, String btnPositive, String btnCancel, boolean canceledOnTouchOutside, View.OnClickListener listener, boolean cancelable) {
        FaceDialogHelper.canceledOnTouchOutside = canceledOnTouchOutside;
        showDialog(mContext, title, message, btnPositive, btnCancel, listener, cancelable, false);
    }

    /**
     * A null activity counts as destroyed, so callers need no separate null check.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the shared static dialog. If building throws, the error is only printed, and the
     * returned dialog may be an earlier one or a new one that was never shown.
     */
    public static Dialog showDialog(Activity mContext, String title, CharSequence message, String btnPositive, String btnCancel, View.OnClickListener listener, boolean cancelable, boolean LEFT_ALIGN) {
        // The earlier dialog is dismissed only while its activity is still alive, which keeps
        // dismiss away from a window whose activity has already been destroyed.
        if (dialog != null && dialog.isShowing() && !isDestroy(dialog.getOwnerActivity())) {//如果上一个对话框没消失，做掉，并且上一个对话框使用的Activity未销毁
            dialog.dismiss();
        }
        isShowing = true;
        // A null message becomes empty, so the content view is always given text.
        if (message == null) {
            message = "";
        }
        try {
            dialog = new Dialog(mContext, R.style.CustomDialogStyle);
            dialog.setOwnerActivity(mContext);
            final LayoutInflater factory = LayoutInflater.from(mContext);
            final View view = factory.inflate(R.layout.dialog_title_layout,
                    null);
            TextView content = view.findViewById(R.id.dialog_message);
            TextView sure = view.findViewById(R.id.positive_btn);
            TextView cancel = view.findViewById(R.id.negtive_btn);
            LinearLayout cancel_layout = view.findViewById(R.id.negtive_btn_layout);
            // With a title, the title gets a 50px top margin and the message a smaller 24px top
            // margin; without one, the message takes the full 50px top margin itself.
            if (!TextUtils.isEmpty(title)) {
                TextView tv_title = view.findViewById(R.id.dialog_title);
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
                //修改左中右边距
                setMargins(tv_title, 0, 50, 0, 0);
                setMargins(content, 50, 24, 50, 40);
            } else {
                //修改左中右边距
                setMargins(content, 50, 50, 50, 40);

            }
            if (LEFT_ALIGN) {
                content.setGravity(Gravity.LEFT);
            }
            // The confirm click does not close the dialog, so the listener must call cancelDialog
            // if it should. The listener receives the clicked button layout, so one listener can
            // tell the two buttons apart by view id.
            view.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            content.setText(message);
            sure.setText(btnPositive);
            // A null or empty cancel label hides the cancel button and its layout, which gives a
            // single-button dialog.
            if (TextUtils.isEmpty(btnCancel)) {
                cancel.setVisibility(View.GONE);
                cancel_layout.setVisibility(View.GONE);
            } else {
                cancel.setText(btnCancel);
                view.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel button closes the dialog first and then still forwards the
                        // click to the same listener.
                        cancelDialog();
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
            }
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Runs only on a cancel (back key, outside touch or cancelDialog), not on a plain
            // dismiss.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isShowing = false;
                }
            });

            // A dialog is never shown for a finishing activity.
            if (!mContext.isFinishing()) {
                dialog.show();
            } else {
                isShowing = false;
            }
        } catch (Exception e) {
            canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }
    /**
     * Uses cancel rather than dismiss so the cancel listener runs, then drops the reference; a
     * dialog that is already hidden stays stored.
     */
    public static void cancelDialog() {
        canceledOnTouchOutside = true;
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
     * While one loading dialog is stored, later calls return it unchanged, even when they pass a
     * different activity, until its own activity finishes.
     */
    public static Dialog showLoading(Activity activity){
        if (loadingDialog != null && (loadingDialog.getOwnerActivity() == null || loadingDialog.getOwnerActivity().isFinishing())) {
            loadingDialog = null;
        }
        if(loadingDialog==null && !isDestroy(activity)){
            loadingDialog = new Dialog(activity,R.style.CustomLoadingDialog);
            loadingDialog.setOwnerActivity(activity);
            loadingView = LayoutInflater.from(activity).inflate(R.layout.page_loading_layout,null,false);
            View iv_loading = loadingView.findViewById(R.id.page_loading_iv_refresh);
            iv_loading.startAnimation(getLoadingAnimation());
            loadingDialog.setContentView(loadingView);
            loadingDialog.show();
        }
        return loadingDialog;
    }

    /**
     * Stops the spinner before dismissing, then clears the field so the next showLoading builds a
     * fresh dialog.
     */
    public static void dismissLoading(){
        if(loadingDialog!=null){
            View iv_loading = loadingView.findViewById(R.id.page_loading_iv_refresh);
            iv_loading.clearAnimation();
            loadingDialog.dismiss();
            loadingDialog =null;
        }
    }

    /**
     * The rotation is created once and shared by every loading view.
     */
    public static Animation getLoadingAnimation(){
        if(loadingAnimation == null){
            loadingAnimation = AnimationHelper.createRotateAnimation();
        }
        return loadingAnimation;
    }

    /**
     * Does nothing when the view's params carry no margins. The values are in pixels, and
     * requestLayout makes them take effect.
     */
    public static void setMargins(View view, final int left, final int top, final int right, final int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
