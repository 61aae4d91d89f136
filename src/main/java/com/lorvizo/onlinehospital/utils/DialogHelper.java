/*
 * Shows two kinds of app-wide dialogs from static state: a message dialog with one or two buttons,
 * and a loading dialog with a spinning image. The three message methods all end in
 * buildTitleDialog, which uses the dialogShowing flag to drop a new dialog while one is up. The
 * flag is freed by the dialog's cancel listener, which back-key, outside-touch and
 * dismissTitleDialog cancels all reach. The loading dialog sits in a static field and is reused
 * until dismissLoadingDialog drops it or its owner activity is gone.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class DialogHelper {
    /**
     * Reused across showLoadingDialog calls; null means this helper shows no loading dialog.
     */
    private static Dialog loadingDialog;
    private static View loadingView;
    /**
     * Built once and shared by every loading view through getRefreshAnimation.
     */
    private static RotateAnimation rotateAnimation;
    private static Dialog titleDialog;
    /**
     * Applied to the next dialog built, then reset to true after a cancel, a dismissTitleDialog
     * call or a failed build, so a false passed to one call does not carry to later ones.
     */
    private static boolean canceledOnTouchOutside = true;
    /**
     * True from the start of buildTitleDialog until the dialog is canceled, the activity is
     * finishing or building throws; while it is true, new message dialogs are dropped.
     */
    private static boolean dialogShowing;

    /**
     * Shows a dialog with no title that the back key can cancel, keeping the layout's own text
     * alignment.
     */
    public static void showMessageDialog(Activity activity, CharSequence message, String positiveStr, String negativeStr, boolean canceledOnTouchOutside, View.OnClickListener listener) {
        DialogHelper.canceledOnTouchOutside = canceledOnTouchOutside;
        buildTitleDialog(activity, "", message, positiveStr, negativeStr, listener, true, false);
    }

    /**
     * Values are forwarded by position: positiveStr fills the message, message labels the positive
     * button and title labels the negative one, so an empty title leaves a single button. The
     * outside-touch rule is whatever the shared flag holds at the time.
     */
    public static void showSimpleDialog(Activity activity, String positiveStr, String message, String title, View.OnClickListener listener) {
        buildTitleDialog(activity, "", positiveStr, message, title, listener, true, false);
    }

    /**
     * Here message fills the title slot, so an empty message leaves the title view as the layout
     * has it; cancelable decides whether the back key closes the dialog.
     */
    public static void showDialogWithOptions(Activity activity, String message, String positiveStr, String negativeStr, String title, boolean canceledOnTouchOutside, View.OnClickListener listener, boolean cancelable) {
        DialogHelper.canceledOnTouchOutside = canceledOnTouchOutside;
        // The arguments go in shifted, as callers pass the title, message, positive and negative text in turn.
        buildTitleDialog(activity, message, positiveStr, negativeStr, title, listener, cancelable, false);
    }

    /**
     * Builds and shows the message dialog and returns it, or returns null when one is already
     * showing. Both buttons close the dialog first and then hand the clicked view to listener,
     * which must tell them apart by view id. The dialog is returned even when it was not shown.
     */
    public static Dialog buildTitleDialog(final Activity activity, final String title, CharSequence message, String positiveStr, String negativeStr, final View.OnClickListener listener, boolean cancelable, boolean leftAlign) {
        // Guards against stacking: if two error callbacks arrive together, only the first one
        // shows a dialog.
        if (dialogShowing)
            return null;
        dialogShowing = true;
        if (message == null)
            message = "";
        try {
            titleDialog = new Dialog(activity, R.style.CustomDialogStyle);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout, null);
            TextView messageView = (TextView) contentView.findViewById(R.id.dialog_message);
            TextView positiveBtn = (TextView) contentView.findViewById(R.id.positive_btn);
            TextView negtiveBtn = (TextView) contentView.findViewById(R.id.negtive_btn);
            LinearLayout negtiveLayout = (LinearLayout) contentView.findViewById(R.id.negtive_btn_layout);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = (TextView) contentView.findViewById(R.id.dialog_title);
                // The title view stays as the layout has it unless a title is given.
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
            if (leftAlign)
                messageView.setGravity(Gravity.LEFT);
            contentView.findViewById(R.id.positive_btn_layout).setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View view) {
                    // Closing goes through cancel(), so the cancel listener below resets
                    // dialogShowing; closing any other way would leave the flag set.
                    DialogHelper.dismissTitleDialog();
                    if (listener != null)
                        listener.onClick(view);
                }
            });
            messageView.setText(message);
            positiveBtn.setText(positiveStr);
            if (TextUtils.isEmpty(negativeStr)) {
                // With no negative text, only the positive button shows.
                negtiveBtn.setVisibility(View.GONE);
                negtiveLayout.setVisibility(View.GONE);
            } else {
                negtiveBtn.setText(negativeStr);
                contentView.findViewById(R.id.negtive_btn_layout).setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View view) {
                        DialogHelper.dismissTitleDialog();
                        if (listener != null)
                            listener.onClick(view);
                    }
                });
            }
            titleDialog.setContentView(contentView);
            titleDialog.setCancelable(cancelable);
            titleDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // This listener is the usual path that frees dialogShowing for the next dialog.
            titleDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    dialogShowing = false;
                    canceledOnTouchOutside = true;
                }
            });
            // Showing a window for a finishing activity can throw, so the flag is released instead
            // and the unshown dialog is returned.
            if (!activity.isFinishing()) {
                titleDialog.show();
            } else {
                dialogShowing = false;
            }
        } catch (Exception exception) {
            // On failure dialogShowing is released so later buildTitleDialog calls can show again.
            dialogShowing = false;
            canceledOnTouchOutside = true;
            exception.printStackTrace();
        }
        return titleDialog;
    }

    public static void dismissTitleDialog() {
        // Resets the outside-touch rule even when no dialog is showing.
        canceledOnTouchOutside = true;
        try {
            if (titleDialog != null && titleDialog.isShowing()) {
                titleDialog.cancel();
                titleDialog = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static Dialog showLoadingDialog(Activity activity) {
        // A dialog whose owner activity is gone or finishing is dropped rather than reused, so a
        // new activity gets its own; the old dialog is not dismissed here.
        if (loadingDialog != null && (loadingDialog.getOwnerActivity() == null || loadingDialog.getOwnerActivity().isFinishing())) {
            loadingDialog = null;
        }
        // A live dialog is returned as it is, so repeated calls show one spinner.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity, R.style.CustomLoadingDialog);
            loadingDialog.setOwnerActivity(activity);
            loadingView = LayoutInflater.from(activity).inflate(R.layout.page_loading_layout, null, false);
            loadingView.findViewById(R.id.page_loading_iv_refresh).startAnimation(getRefreshAnimation());
            loadingDialog.setContentView(loadingView);
            loadingDialog.show();
        }
        return loadingDialog;
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // loadingView is set together with loadingDialog, so it is non-null here; the shared
            // rotation is stopped before the dialog closes.
            loadingView.findViewById(R.id.page_loading_iv_refresh).clearAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /**
     * Creates the rotation lazily and returns the same instance to every caller.
     */
    public static Animation getRefreshAnimation() {
        if (rotateAnimation == null)
            rotateAnimation = AnimationHelper.createRotateAnimation();
        return rotateAnimation;
    }
}
