/*
 * Builds and shows modal message and text-input dialogs, plus one blocking loading spinner, and
 * keeps them in static fields so that at most one of each exists at a time. The public showDialog,
 * showEditDialog and showOrganEditDialog overloads all lead into three eight-argument builders.
 * Each builder first dismisses any dialog still showing, then inflates a layout, wires the
 * buttons, and shows the dialog unless the activity is finishing. Every button click goes through
 * cancelDialog before the caller's listener runs, so the dialog is already gone when that listener
 * fires. The static canceledOnTouchOutside flag is written by the wrappers, read by the builders,
 * and reset to true by cancelDialog or by a failed build.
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

public class DialogUtils {

    /**
     * Shared by every call: the wrappers write it, the edit builders read it for outside-tap
     * dismissal, and cancelDialog or any failed build resets it to true. A non-default value
     * therefore lasts only until the next reset.
     */
    private static boolean canceledOnTouchOutside = true;
    /**
     * The one message or edit dialog this class currently holds. Each builder replaces it, and
     * cancelDialog sets it to null after cancelling.
     */
    private static Dialog dialog;
    /**
     * Set to true when a builder starts. Set to false by the dialog's cancel listener, or when the
     * activity is already finishing. A plain dismiss() of an old dialog does not clear it, because
     * only the cancel listener resets it.
     */
    private static boolean isShowing;
    /**
     * showLoading treats null as the signal to build a new loading dialog, and dismissLoading sets
     * it back to null.
     */
    public static Dialog loadingDialog;
    /**
     * Kept so that dismissLoading can find the spinning image and stop its animation.
     */
    private static View loadingView;
    /**
     * Created lazily on first use and then shared by every loading dialog.
     */
    private static Animation loadingAnimation;

    /**
     * 显示对话框
     *
     * @param activity            Activity
     * @param msgStr              显示文字
     * @param positiveBtnText     positive 按钮文字
     * @param negtiveBtnText      negative 按钮文字
     * @param canceledOnTouchOut  是否按其他区域后消失
     * @param onbtnSelectListener 按钮监听事件
     */
    public static void showDialog(Activity activity, CharSequence msgStr,
                                  String positiveBtnText, String negtiveBtnText,
                                  boolean canceledOnTouchOut, final View.OnClickListener onbtnSelectListener) {
        canceledOnTouchOutside = canceledOnTouchOut;
        // Calls the builder with no title, true in its seventh slot (the back key) and left
        // alignment off; the outside-tap choice is then applied to the built dialog.
        Dialog shown = showDialog(activity, "", msgStr, positiveBtnText, negtiveBtnText, onbtnSelectListener, true, false);
        if (shown != null) {
            shown.setCanceledOnTouchOutside(canceledOnTouchOut);
        }
    }

    /**
     * 显示对话框
     *
     * @param activity            Activity
     * @param msgStr              显示文字
     * @param positiveBtnText     positive 按钮文字
     * @param negtiveBtnText      negative 按钮文字
     * @param onbtnSelectListener 按钮监听事件
     */
    public static void showDialog(Activity activity, String msgStr,
                                  String positiveBtnText,
                                  String negtiveBtnText, final View.OnClickListener onbtnSelectListener) {
        // No title; the builder gets true in its seventh slot and centered text, and the static
        // flag is not written here.
        showDialog(activity, "",
                msgStr, positiveBtnText, negtiveBtnText, onbtnSelectListener, true, false);
    }

    /**
     * 显示对话框
     *
     * @param activity            Activity
     * @param msgStr              显示文字
     * @param positiveBtnText     positive 按钮文字
     * @param negtiveBtnText      negative 按钮文字
     * @param onbtnSelectListener 按钮监听事件
     */
    public static void showDialog(Activity activity, String title, String msgStr,
                                  String positiveBtnText,
                                  String negtiveBtnText, final View.OnClickListener onbtnSelectListener) {
        // An empty or null title leaves the title view hidden in the builder.
        showDialog(activity, title,
                msgStr, positiveBtnText, negtiveBtnText, onbtnSelectListener, true, false);
    }

    /**
     * 显示对话框
     *
     * @param activity             Activity
     * @param title                标题
     * @param msgStr               显示文字
     * @param positiveBtnText      positive 按钮文字
     * @param negtiveBtnText       negative 按钮文字
     * @param onbtnSelectListener  按钮监听事件
     * @param canceledOnTouchOut   是否按其他区域后消失
     * @param isLeft：true左对齐
     */
    public static void showDialog(Activity activity, String title, String msgStr,
                                  String positiveBtnText,
                                  String negtiveBtnText, boolean canceledOnTouchOut, final View.OnClickListener onbtnSelectListener, boolean cancelable, boolean isLeft) {
        canceledOnTouchOutside = canceledOnTouchOut;
        // cancelable fills the builder's seventh slot, which there controls both back-key and
        // outside-tap cancelling; the outside-tap choice is then applied to the built dialog.
        Dialog shown = showDialog(activity, title,
                msgStr, positiveBtnText, negtiveBtnText, onbtnSelectListener, cancelable, isLeft);
        if (shown != null) {
            shown.setCanceledOnTouchOutside(canceledOnTouchOut);
        }
    }

    /**
     * Same as the nine-argument overload, with isLeft fixed to false.
     */
    public static void showDialog(Activity activity, String title, String msgStr,
                                  String positiveBtnText,
                                  String negtiveBtnText, boolean canceledOnTouchOut, final View.OnClickListener onbtnSelectListener, boolean cancelable) {
        canceledOnTouchOutside = canceledOnTouchOut;
        Dialog shown = showDialog(activity, title,
                msgStr, positiveBtnText, negtiveBtnText, onbtnSelectListener, cancelable, false);
        if (shown != null) {
            shown.setCanceledOnTouchOutside(canceledOnTouchOut);
        }
    }

    /**
     * @param activity
     * @param title
     * @param msgStr
     * @param positiveBtnText
     * @param negtiveBtnText
     * @param canceledOnTouchOut  是否按其他区域后消失
     * @param onbtnSelectListener
     * @param cancelable          监听返回键是否消失
     */
    public static void showEditDialog(Activity activity, String title, String msgStr,
                                      String positiveBtnText,
                                      String negtiveBtnText, boolean canceledOnTouchOut, boolean cancelable, final View.OnClickListener onbtnSelectListener) {
        // The outside-tap choice goes into the static field, which the edit builder reads for
        // setCanceledOnTouchOutside. cancelable goes into its seventh slot, which it uses for
        // setCancelable.
        canceledOnTouchOutside = canceledOnTouchOut;
        showEditDialog(activity, title,
                msgStr, positiveBtnText, negtiveBtnText, onbtnSelectListener, cancelable, false);
    }

    /**
     * Same split of flags as showEditDialog, but the organ edit builder inflates its own layout.
     */
    public static void showOrganEditDialog(Activity activity, String title, String msgStr,
                                      String positiveBtnText,
                                      String negtiveBtnText, boolean canceledOnTouchOut, boolean cancelable, final View.OnClickListener onbtnSelectListener) {
        canceledOnTouchOutside = canceledOnTouchOut;
        showOrganEditDialog(activity, title,
                msgStr, positiveBtnText, negtiveBtnText, onbtnSelectListener, cancelable, false);
    }

    /**
     * A null activity counts as destroyed, so callers may pass an unchecked reference. Otherwise
     * the result is true when the activity is finishing or already destroyed.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * 显示对话框
     *
     * @param activity            Activity
     * @param title               标题
     * @param msgStr              显示文字
     * @param positiveBtnText     positive 按钮文字
     * @param negtiveBtnText      negative 按钮文字
     * @param onbtnSelectListener 按钮监听事件
     */
    public static Dialog showDialog(Activity activity, String title, CharSequence msgStr,
                                    String positiveBtnText,
                                    String negtiveBtnText, final View.OnClickListener onbtnSelectListener, boolean canceledOnTouchOutside, boolean isLeft) {
        // The seventh argument is copied over the static field, so setCancelable and
        // setCanceledOnTouchOutside below both follow this one value. For example, passing false
        // makes the dialog ignore both the back key and outside taps.
        DialogUtils.canceledOnTouchOutside = canceledOnTouchOutside;
        // The previous dialog is dismissed only if it is showing and its owner is a live
        // Activity. Otherwise the old instance is simply dropped when the field is replaced below.
        if (dialog != null && dialog.isShowing()) {
            if (!isDestroy(dialog.getOwnerActivity())) {
                dialog.dismiss();
            }
        }
        isShowing = true;
        // A null message becomes empty text instead of reaching setText.
        if (msgStr == null) {
            msgStr = "";
        }
        try {
            // The field is assigned before inflation. If inflation or a view lookup throws, the
            // field holds a dialog that is never shown, and that dialog is what this method
            // returns.
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            dialog.setOwnerActivity(activity);
            View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout, null);
            TextView dialogMsg = (TextView) layout.findViewById(R.id.dialog_message);
            TextView positiveBtn = layout.findViewById(R.id.positive_btn);
            TextView negtiveBtn = layout.findViewById(R.id.negtive_btn);
            LinearLayout nagtiveBtnLayout = layout.findViewById(R.id.negtive_btn_layout);
            // With a title, the title takes the 50-pixel top gap and the message sits 24 below it.
            // Without a title, the message itself gets the 50 top margin. Left, right and bottom
            // stay at 50, 50 and 40 pixels in both cases.
            if (!TextUtils.isEmpty(title)) {
                TextView dialog_title = (TextView) layout.findViewById(R.id.dialog_title);
                dialog_title.setVisibility(View.VISIBLE);
                dialog_title.setText(title);
                setMargins(dialog_title, 0, 50, 0, 0);
                setMargins(dialogMsg, 50, 24, 50, 40);
            } else {
                setMargins(dialogMsg, 50, 50, 50, 40);
            }
            // setGravity replaces the message view's whole gravity, so the layout's own gravity
            // setting is lost when isLeft is true.
            if (isLeft) {
                dialogMsg.setGravity(Gravity.LEFT);
            }
            // The listener is attached to the positive button's container, so the view handed to
            // the caller is that container, not positive_btn.
            layout.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancelDialog runs before the caller's listener. This resets the flag and
                    // fires the cancel listener first, so a new dialog opened from the listener is
                    // not closed by this click.
                    cancelDialog();
                    if (onbtnSelectListener != null) {
                        onbtnSelectListener.onClick(v);
                    }
                }
            });

            dialogMsg.setText(msgStr);
            positiveBtn.setText(positiveBtnText);
            // Null or empty negative text hides both the button and its container and attaches no
            // listener, leaving a single-button dialog.
            if (TextUtils.isEmpty(negtiveBtnText)) {
                negtiveBtn.setVisibility(View.GONE);
                nagtiveBtnLayout.setVisibility(View.GONE);
            } else {
                negtiveBtn.setText(negtiveBtnText);
                // The caller's listener receives the negative container view, so it can tell the
                // two buttons apart by view id.
                layout.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog();
                        if (onbtnSelectListener != null) {
                            onbtnSelectListener.onClick(v);
                        }
                    }
                });
            }
            dialog.setContentView(layout);
            // This parameter shadows the static field of the same name; both hold the same value
            // after the copy at the top of the method.
            dialog.setCancelable(canceledOnTouchOutside);
            dialog.setCanceledOnTouchOutside(DialogUtils.canceledOnTouchOutside);
            // Runs for the back key, an outside tap and cancelDialog, but not for a plain
            // dismiss().
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    isShowing = false;
                }
            });
            // When the activity is finishing, the dialog is built but never shown, and isShowing
            // is cleared.
            if (!activity.isFinishing()) {
                dialog.show();
            }else{
                isShowing = false;
            }

        } catch (Exception e) {
            // Any failure while building resets the static flag to true so the next dialog starts
            // from the default; the exception is only printed.
            DialogUtils.canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        // The returned dialog may never have been shown, either after a failure or when the
        // activity was finishing.
        return dialog;
    }

    /**
     * 显示对话框
     *
     * @param activity            Activity
     * @param title               标题
     * @param msgStr              显示文字
     * @param positiveBtnText     positive 按钮文字
     * @param negtiveBtnText      negative 按钮文字
     * @param onbtnSelectListener 按钮监听事件
     */
    public static Dialog showEditDialog(Activity activity, String title, CharSequence msgStr,
                                        String positiveBtnText,
                                        String negtiveBtnText, final View.OnClickListener onbtnSelectListener, boolean canceledOnTouchOutside, boolean isLeft) {
        // Unlike showDialog, this builder does not copy its seventh argument into the static
        // field. setCancelable uses the parameter, while setCanceledOnTouchOutside uses whatever
        // the field last held.
        if (dialog != null && dialog.isShowing()) {
            if (!isDestroy(dialog.getOwnerActivity())) {
                dialog.dismiss();
            }
        }
        isShowing = true;
        if (msgStr == null) {
            msgStr = "";
        }
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            dialog.setOwnerActivity(activity);
            View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_layout, null);
            // Here the message view is an EditText, and msgStr becomes its hint rather than its
            // text.
            EditText dialogMsg = (EditText) layout.findViewById(R.id.dialog_message);
            // Focuses the field and requests the keyboard before the dialog window is shown.
            KeyboardUtils.showKeyboard(activity, dialogMsg);
            TextView positiveBtn = layout.findViewById(R.id.positive_btn);
            TextView negtiveBtn = layout.findViewById(R.id.negtive_btn);
            LinearLayout nagtiveBtnLayout = layout.findViewById(R.id.negtive_btn_layout);
            if (!TextUtils.isEmpty(title)) {
                TextView dialog_title = (TextView) layout.findViewById(R.id.dialog_title);
                dialog_title.setVisibility(View.VISIBLE);
                dialog_title.setText(title);
            }
            if (isLeft) {
                dialogMsg.setGravity(Gravity.LEFT);
            }
            layout.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard first, then cancels the dialog.
                    KeyboardUtils.hideKeyboard(activity, dialogMsg);
                    cancelDialog();
                    if (onbtnSelectListener != null) {
                        // Passes the EditText instead of the clicked view, so the caller can cast
                        // the argument and read getText() for the entered value.
                        onbtnSelectListener.onClick(dialogMsg);
                    }
                }
            });


            dialogMsg.setHint(msgStr);
            positiveBtn.setText(positiveBtnText);
            // Same single-button fallback as showDialog: no negative text means no negative button
            // or listener.
            if (TextUtils.isEmpty(negtiveBtnText)) {
                negtiveBtn.setVisibility(View.GONE);
                nagtiveBtnLayout.setVisibility(View.GONE);
            } else {
                negtiveBtn.setText(negtiveBtnText);
                layout.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The negative click passes the container view. A listener can therefore
                        // tell confirm from cancel by whether it received the EditText.
                        KeyboardUtils.hideKeyboard(activity, dialogMsg);
                        cancelDialog();
                        if (onbtnSelectListener != null) {
                            onbtnSelectListener.onClick(v);
                        }
                    }
                });
            }
            dialog.setContentView(layout);
            // This is the parameter, not the field, so back-key cancelling follows the caller's
            // seventh argument.
            dialog.setCancelable(canceledOnTouchOutside);
            // The class prefix reads the static field, which holds the value set by a wrapper or
            // the true left by the last reset.
            dialog.setCanceledOnTouchOutside(DialogUtils.canceledOnTouchOutside);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Also covers the back key and outside taps. After a button click the keyboard
                    // is hidden twice: once in the click handler and once here through
                    // cancelDialog.
                    KeyboardUtils.hideKeyboard(activity, dialogMsg);
                    isShowing = false;
                }
            });
            if (!activity.isFinishing()) {
                dialog.show();
            }else{
                isShowing = false;
            }
        } catch (Exception e) {
            // Any failure resets the flag to true and prints the exception. The returned dialog
            // may then be unshown, or still the previous one if construction itself failed.
            DialogUtils.canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 显示对话框
     *
     * @param activity            Activity
     * @param title               标题
     * @param msgStr              显示文字
     * @param positiveBtnText     positive 按钮文字
     * @param negtiveBtnText      negative 按钮文字
     * @param onbtnSelectListener 按钮监听事件
     */
    public static Dialog showOrganEditDialog(Activity activity, String title, CharSequence msgStr,
                                        String positiveBtnText,
                                        String negtiveBtnText, final View.OnClickListener onbtnSelectListener, boolean canceledOnTouchOutside, boolean isLeft) {
        // Same flow as showEditDialog: cancelable follows the seventh argument and outside taps
        // follow the static field. Only the inflated layout differs.
        if (dialog != null && dialog.isShowing()) {
            if (!isDestroy(dialog.getOwnerActivity())) {
                dialog.dismiss();
            }
        }
        isShowing = true;
        if (msgStr == null) {
            msgStr = "";
        }
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            dialog.setOwnerActivity(activity);
            // Inflates dialog_edit_organ_layout, which must provide the same view ids as the other
            // edit layout, because every lookup below casts without checking.
            View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_organ_layout, null);
            EditText dialogMsg = (EditText) layout.findViewById(R.id.dialog_message);
            KeyboardUtils.showKeyboard(activity, dialogMsg);
            TextView positiveBtn = layout.findViewById(R.id.positive_btn);
            TextView negtiveBtn = layout.findViewById(R.id.negtive_btn);
            LinearLayout nagtiveBtnLayout = layout.findViewById(R.id.negtive_btn_layout);
            if (!TextUtils.isEmpty(title)) {
                TextView dialog_title = (TextView) layout.findViewById(R.id.dialog_title);
                dialog_title.setVisibility(View.VISIBLE);
                dialog_title.setText(title);
            }
            if (isLeft) {
                dialogMsg.setGravity(Gravity.LEFT);
            }
            layout.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideKeyboard(activity, dialogMsg);
                    cancelDialog();
                    if (onbtnSelectListener != null) {
                        // As in showEditDialog, confirm hands back the EditText and cancel hands
                        // back the container view.
                        onbtnSelectListener.onClick(dialogMsg);
                    }
                }
            });


            dialogMsg.setHint(msgStr);
            positiveBtn.setText(positiveBtnText);
            if (TextUtils.isEmpty(negtiveBtnText)) {
                negtiveBtn.setVisibility(View.GONE);
                nagtiveBtnLayout.setVisibility(View.GONE);
            } else {
                negtiveBtn.setText(negtiveBtnText);
                layout.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.hideKeyboard(activity, dialogMsg);
                        cancelDialog();
                        if (onbtnSelectListener != null) {
                            onbtnSelectListener.onClick(v);
                        }
                    }
                });
            }
            dialog.setContentView(layout);
            dialog.setCancelable(canceledOnTouchOutside);
            dialog.setCanceledOnTouchOutside(DialogUtils.canceledOnTouchOutside);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    KeyboardUtils.hideKeyboard(activity, dialogMsg);
                    isShowing = false;
                }
            });
            if (!activity.isFinishing()) {
                dialog.show();
            }else{
                isShowing = false;
            }
        } catch (Exception e) {
            // Same failure handling: the flag is reset to true and the dialog is returned whether
            // or not it was shown.
            DialogUtils.canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Resets the outside-tap flag even when nothing is showing. It cancels and forgets the dialog
     * only if that dialog is showing, so a built but unshown dialog stays referenced.
     */
    public static void cancelDialog() {
        canceledOnTouchOutside = true;
        try {
            if (dialog != null && dialog.isShowing()) {
                // cancel() runs the OnCancelListener, which clears isShowing and, for edit
                // dialogs, hides the keyboard.
                dialog.cancel();
                dialog = null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the loading dialog only when none exists. A second call, even with another activity,
     * returns the existing dialog unchanged and does not show it again. Each visible loading must
     * therefore be paired with dismissLoading before a new one can appear, unless its activity
     * finishes first.
     */
    public static Dialog showLoading(Activity activity) {
        if (loadingDialog != null && (loadingDialog.getOwnerActivity() == null || loadingDialog.getOwnerActivity().isFinishing())) {
            loadingDialog = null;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity, R.style.CustomLoadingDialog);
            loadingDialog.setOwnerActivity(activity);
            // Not cancelable, so neither the back key nor an outside tap closes it; only
            // dismissLoading does.
            loadingDialog.setCancelable(false);
            //noinspection ConstantConditions
            loadingView = LayoutInflater.from(activity).inflate(R.layout.page_loading_layout, null, false);
            // The shared animation is started on the spinner image before the dialog is shown.
            loadingView.findViewById(R.id.page_loading_iv_refresh).startAnimation(getLoadingAnimation());
            loadingDialog.setContentView(loadingView);
            loadingDialog.show();
        }
        return loadingDialog;
    }

    /**
     * Does nothing when no loading dialog exists, so repeated calls have no effect.
     */
    public static void dismissLoading() {
        if (loadingDialog != null) {
            // Stops the shared animation before dismissing. loadingView keeps pointing at the old
            // view until the next showLoading replaces it.
            loadingView.findViewById(R.id.page_loading_iv_refresh).clearAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Cached in a static field, so every loading dialog restarts the same animation instance.
     */
    public static Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = AnimationHelper.createLoadingAnimation();
        }
        return loadingAnimation;
    }

    /**
     * Margins are raw pixels, as MarginLayoutParams expects. If the view's params are not
     * MarginLayoutParams, or are null, nothing changes.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            // Requests a layout pass so the changed margins are applied.
            v.requestLayout();
        }
    }

}
