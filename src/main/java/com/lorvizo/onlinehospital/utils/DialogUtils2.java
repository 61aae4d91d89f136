/*
 * Keeps one message or text-input dialog and one loading spinner in static fields shared by every
 * caller. Each show method stores the outside-touch setting in a static flag and calls one of
 * three builders. Each builder dismisses the current dialog, inflates a layout and wires buttons
 * that close the dialog before calling the caller's listener. It then shows the dialog unless the
 * activity is finishing. dismissDialog and build failures reset the flag to true, so a custom
 * setting only lasts until the next dismiss. The loading dialog is reused while its owner activity
 * is still running.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class DialogUtils2 {
    /**
     * The dialog from the most recent build; each builder overwrites it and dismissDialog nulls it
     * after cancelling.
     */
    private static Dialog dialog;
    /**
     * Reused by showLoading until dismissLoading clears it or its owner activity is gone.
     */
    public static Dialog loadingDialog;
    private static View loadingView;
    /**
     * Created once and shared by every loading dialog.
     */
    private static RotateAnimation loadingAnimation;
    /**
     * Read by the builders at build time; showConfirmDialog and showTitledConfirmDialog do not set
     * it, so they use whatever value the last show, dismiss or failure left.
     */
    private static boolean canceledOnTouchOutside = true;
    /**
     * Set true when a builder starts, and false on cancel or when the activity is finishing.
     */
    private static boolean dialogVisible = false;

    /**
     * Content is a CharSequence so styled text can be passed; the dialog is always cancelable and
     * centred.
     */
    public static void showMessageDialog(Activity activity, CharSequence content, String posiTxt, String negaTxt, boolean canceledOnTouchOutside, View.OnClickListener listener) {
        DialogUtils2.canceledOnTouchOutside = canceledOnTouchOutside;
        createTitledDialog(activity, "", content, posiTxt, negaTxt, listener, true, false);
    }

    public static void showConfirmDialog(Activity activity, String content, String posiTxt, String nagaTxt, View.OnClickListener listener) {
        createTitledDialog(activity, "", content, posiTxt, nagaTxt, listener, true, false);
    }

    public static void showTitledConfirmDialog(Activity activity, String title, String content, String posiTxt, String nagaTxt, View.OnClickListener listener) {
        createTitledDialog(activity, title, content, posiTxt, nagaTxt, listener, true, false);
    }

    public static void showTitledDialog(Activity activity, String title, String content, String posiTxt, String nagaTxt, boolean canceledOnTouchOutside,
                                        View.OnClickListener listener, boolean cancelable, boolean isLeftAlign) {
        DialogUtils2.canceledOnTouchOutside = canceledOnTouchOutside;
        createTitledDialog(activity, title, content, posiTxt, nagaTxt, listener, cancelable, isLeftAlign);
    }

    public static void showTitledDialog(Activity activity, String title, String content, String posiTxt, String nagaTxt, boolean canceledOnTouchOutside, View.OnClickListener listener, boolean cancelable) {
        DialogUtils2.canceledOnTouchOutside = canceledOnTouchOutside;
        createTitledDialog(activity, title, content, posiTxt, nagaTxt, listener, cancelable, false);
    }

    /**
     * Builds the text-input dialog, not the message one; it differs from the overload above only
     * by taking cancelable before the listener, and txt becomes the input's hint.
     */
    public static void showTitledDialog(Activity activity, String title, String txt, String posiTxt, String nagaTxt, boolean canceledOnTouchOutside, boolean cancelable, View.OnClickListener listener) {
        DialogUtils2.canceledOnTouchOutside = canceledOnTouchOutside;
        createEditDialog(activity, title, txt, posiTxt, nagaTxt, listener, cancelable, false);
    }

    /**
     * Same as the overload above but inflates the organ input layout.
     */
    public static void showOrganEditDialog(Activity activity, String title, String txt,
                                           String posiTxt, String nagaTxt,
                                           boolean canceledOnTouchOutside, boolean cancelable,
                                           View.OnClickListener listener) {
        DialogUtils2.canceledOnTouchOutside = canceledOnTouchOutside;
        createOrganEditDialog(activity, title, txt, posiTxt, nagaTxt, listener, cancelable, false);
    }

    public static boolean isActivityInvalid(Activity activity) {
        // True for a null activity as well as for one that is finishing or destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Returns the static field, so after a caught exception the caller gets whatever that field
     * holds at that point.
     */
    public static Dialog createTitledDialog(Activity activity, String title, CharSequence content, String posiTxt, String nagaTxt, final View.OnClickListener listener, boolean cancelable, boolean isLeftAlign) {
        // The old dialog is dismissed only while it is showing and its owner activity is still
        // alive; otherwise it is just replaced.
        if (dialog != null && dialog.isShowing() && !isActivityInvalid(dialog.getOwnerActivity()))
            dialog.dismiss();
        dialogVisible = true;
        if (content == null) content = "";
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            // The owner is recorded so the next build can check it before dismissing.
            dialog.setOwnerActivity(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View toast = inflater.inflate(R.layout.dialog_title_layout, null);
            TextView messageTxt = (TextView) toast.findViewById(R.id.dialog_message);
            TextView tvRight = (TextView) toast.findViewById(R.id.positive_btn);
            TextView tvLeft = (TextView) toast.findViewById(R.id.negtive_btn);
            LinearLayout negtive_btn_layout = (LinearLayout) toast.findViewById(R.id.negtive_btn_layout);
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = (TextView) toast.findViewById(R.id.dialog_title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
                // Values are pixels: with a title the title gets 50 on top and the message 24;
                // without one the message itself gets 50, keeping similar space above the text.
                setViewMargins(tvTitle, 0, 50, 0, 0);
                setViewMargins(messageTxt, 50, 24, 50, 40);
            } else {
                setViewMargins(messageTxt, 50, 50, 50, 40);
            }
            if (isLeftAlign) {
                messageTxt.setGravity(Gravity.LEFT);
            }
            // Closing first means a dialog the listener opens is not cancelled straight after,
            // because dismissDialog nulls the field before the listener runs. The clicked view is
            // passed, so a shared listener can tell the buttons apart by id.
            toast.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
            messageTxt.setText(content);
            tvRight.setText(posiTxt);
            // An empty or null negative text gives a single-button dialog.
            if (TextUtils.isEmpty(nagaTxt)) {
                tvLeft.setVisibility(View.GONE);
                negtive_btn_layout.setVisibility(View.GONE);
            } else {
                tvLeft.setText(nagaTxt);
                toast.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDialog();
                        if (listener != null) {
                            listener.onClick(view);
                        }
                    }
                });
            }
            dialog.setContentView(toast);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Runs for back presses, outside touches and dismissDialog, since that method calls
            // cancel().
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialogVisible = false;
                }
            });
            // The dialog is not shown when the activity is finishing but is still stored and
            // returned.
            if (!activity.isFinishing()) dialog.show();
            else dialogVisible = false;
        } catch (Exception e) {
            // A failed build drops any custom outside-touch setting; the exception is printed and
            // not rethrown.
            canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Same flow as createTitledDialog with an input field: content is the hint, nothing is
     * prefilled. The positive button hands the EditText to the listener so the caller can read the
     * typed text, while the negative button hands over the clicked view.
     */
    public static Dialog createEditDialog(Activity activity, String title, CharSequence content, String posiTxt, String nagaTxt, final View.OnClickListener listener, boolean cancelable, boolean isLeftAlign) {
        if (dialog != null && dialog.isShowing() && !isActivityInvalid(dialog.getOwnerActivity()))
            dialog.dismiss();
        dialogVisible = true;
        if (content == null) content = "";
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            dialog.setOwnerActivity(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View toast = inflater.inflate(R.layout.dialog_edit_layout, null);
            final EditText messageEdit = (EditText) toast.findViewById(R.id.dialog_message);
            KeyboardUtils.showKeyboard(activity, messageEdit);
            TextView tvRight = (TextView) toast.findViewById(R.id.positive_btn);
            TextView tvLeft = (TextView) toast.findViewById(R.id.negtive_btn);
            LinearLayout negtive_btn_layout = (LinearLayout) toast.findViewById(R.id.negtive_btn_layout);
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = (TextView) toast.findViewById(R.id.dialog_title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
            if (isLeftAlign) {
                messageEdit.setGravity(Gravity.LEFT);
            }
            toast.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keyboard is hidden before dismissing, while the input field is still
                    // attached to the dialog.
                    KeyboardUtils.hideKeyboard(activity, messageEdit);
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(messageEdit);
                    }
                }
            });
            messageEdit.setHint(content);
            tvRight.setText(posiTxt);
            if (TextUtils.isEmpty(nagaTxt)) {
                tvLeft.setVisibility(View.GONE);
                negtive_btn_layout.setVisibility(View.GONE);
            } else {
                tvLeft.setText(nagaTxt);
                toast.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideKeyboard(activity, messageEdit);
                        dismissDialog();
                        if (listener != null) {
                            listener.onClick(view);
                        }
                    }
                });
            }
            dialog.setContentView(toast);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Closing by back or outside touch also hides the keyboard.
                    KeyboardUtils.hideKeyboard(activity, messageEdit);
                    dialogVisible = false;
                }
            });
            if (!activity.isFinishing()) dialog.show();
            else dialogVisible = false;
        } catch (Exception e) {
            canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Identical to createEditDialog except for the inflated layout.
     */
    public static Dialog createOrganEditDialog(Activity activity, String title, CharSequence content, String posiTxt, String nagaTxt, final View.OnClickListener listener, boolean cancelable, boolean isLeftAlign) {
        if (dialog != null && dialog.isShowing() && !isActivityInvalid(dialog.getOwnerActivity()))
            dialog.dismiss();
        dialogVisible = true;
        if (content == null) content = "";
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            dialog.setOwnerActivity(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View toast = inflater.inflate(R.layout.dialog_edit_organ_layout, null);
            final EditText messageEdit = (EditText) toast.findViewById(R.id.dialog_message);
            KeyboardUtils.showKeyboard(activity, messageEdit);
            TextView tvRight = (TextView) toast.findViewById(R.id.positive_btn);
            TextView tvLeft = (TextView) toast.findViewById(R.id.negtive_btn);
            LinearLayout negtive_btn_layout = (LinearLayout) toast.findViewById(R.id.negtive_btn_layout);
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = (TextView) toast.findViewById(R.id.dialog_title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
            if (isLeftAlign) {
                messageEdit.setGravity(Gravity.LEFT);
            }
            toast.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideKeyboard(activity, messageEdit);
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(messageEdit);
                    }
                }
            });
            messageEdit.setHint(content);
            tvRight.setText(posiTxt);
            if (TextUtils.isEmpty(nagaTxt)) {
                tvLeft.setVisibility(View.GONE);
                negtive_btn_layout.setVisibility(View.GONE);
            } else {
                tvLeft.setText(nagaTxt);
                toast.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideKeyboard(activity, messageEdit);
                        dismissDialog();
                        if (listener != null) {
                            listener.onClick(view);
                        }
                    }
                });
            }
            dialog.setContentView(toast);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    KeyboardUtils.hideKeyboard(activity, messageEdit);
                    dialogVisible = false;
                }
            });
            if (!activity.isFinishing()) dialog.show();
            else dialogVisible = false;
        } catch (Exception e) {
            canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }

    public static void dismissDialog() {
        // Reset even when no dialog is showing, so the next dialog defaults to closing on outside
        // touch.
        canceledOnTouchOutside = true;
        try {
            if (dialog != null && dialog.isShowing()) {
                // cancel() rather than dismiss() so the cancel listener also runs; the field is
                // nulled only when the dialog was showing.
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the existing spinner while its owner activity is running, so repeated calls show a
     * single dialog.
     */
    public static Dialog showLoading(Activity activity) {
        // A spinner whose owner is null or finishing is dropped without being dismissed, and a new
        // one is built below.
        if (loadingDialog != null && (loadingDialog.getOwnerActivity() == null || loadingDialog.getOwnerActivity().isFinishing())) {
            loadingDialog = null;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity, R.style.CustomLoadingDialog);
            loadingDialog.setOwnerActivity(activity);
            // Back cannot close it; only dismissLoading does.
            loadingDialog.setCancelable(false);
            loadingView = LayoutInflater.from(activity).inflate(
                    R.layout.page_loading_layout, null, false);
            // 加载动画
            final View loadingAnimatorView = loadingView
                    .findViewById(R.id.page_loading_iv_refresh);
            loadingAnimatorView.startAnimation(getLoadingAnimation());
            loadingDialog.setContentView(loadingView);
            loadingDialog.show();
        }
        return loadingDialog;
    }

    /**
     * Stops the animation, dismisses the dialog and clears the field so the next showLoading
     * builds a fresh one; loadingView belongs to the same build as loadingDialog.
     */
    public static void dismissLoading() {
        if (loadingDialog != null) {
            final View loadingAnimatorView = loadingView
                    .findViewById(R.id.page_loading_iv_refresh);
            loadingAnimatorView.clearAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static Animation getLoadingAnimation() {
        if (loadingAnimation == null)
            loadingAnimation = AnimationHelper.createRotateAnimation();
        return loadingAnimation;
    }

    /**
     * 设置主控件四周的留白
     */
    public static void setViewMargins(View v, int left, int top, int right, int bottom) {
        // Only views whose layout params hold margins are changed; others are left as they are.
        // Values are pixels.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }
}
