/*
 * Shows a single confirm dialog with an optional title, message and second button, kept in one
 * static slot so opening a new one dismisses the one on screen. The three short overloads funnel
 * into the eight-argument show, which builds a fresh Dialog each time, sets margins by whether a
 * title is present, and sends both buttons through dismiss before the caller's listener. The
 * canceledOnTouchOutside static carries the value from the overloads that set it into the build.
 * dismiss and the exception path restore it to true; the four-argument overload leaves it at
 * whatever value it last held.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class ConfirmDialogHelper {

    /**
     * The most recently built dialog; dismiss clears it only if it was showing.
     */
    private static Dialog dialog;

    /**
     * Set false by dismiss, by the cancel listener and when the activity is finishing.
     */
    private static boolean isShowing = false;

    /**
     * Default true; read when the dialog is built and restored to true by dismiss and on a build
     * failure.
     */
    private static boolean canceledOnTouchOutside = true;


    /**
     * Takes the message before the title but passes them in the target's order, with no second
     * button, cancelable and not left-aligned.
     */
    public static void show(Activity context, CharSequence message,String title, String positiveText, boolean canceledOnTouchOutside,
                            View.OnClickListener listener) {
        ConfirmDialogHelper.canceledOnTouchOutside = canceledOnTouchOutside;

        show(context, title, message, positiveText, "", listener, true,false);
    }

    /**
     * Does not set canceledOnTouchOutside, so the dialog uses the value left by an earlier call,
     * which is true after any dismiss.
     */
    public static void show(Activity context, String title, String message, String positiveText,
                            View.OnClickListener listener) {
        show(context, title, message, positiveText, "", listener, true,false);
    }

    public static void show(Activity context,
                            String title, String message, String positiveText, String negativeText,
                            boolean canceledOnTouchOutside,
                            View.OnClickListener listener, boolean isCancelable) {
        ConfirmDialogHelper.canceledOnTouchOutside = canceledOnTouchOutside;

        show(context, title, message, positiveText, negativeText,listener, isCancelable,false);
    }

    /**
     * Returns the static dialog even when it was not shown because the activity is finishing;
     * after an exception, it returns whatever the field held at that point.
     */
    public static Dialog show(Activity activity, String title, CharSequence message,
                              String positiveText, String negativeText, View.OnClickListener listener,
                              boolean isCancelable, boolean leftAlign) {

        // 先关闭已经显示的
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            // 先取消一下
            dialog.dismiss();
        }

        // A null message becomes empty, so the message row is hidden below instead of failing.
        if (message == null) {
            message = "";
        }
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_article_url_layout, null);

            LinearLayout messageLayout = (LinearLayout) view.findViewById(R.id.dialog_message_layout);
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            TextView positiveBtn = (TextView) view.findViewById(R.id.positive_btn);
            TextView negativeBtn = (TextView) view.findViewById(R.id.negtive_btn);
            LinearLayout negativeBtnLayout = (LinearLayout) view.findViewById(R.id.negtive_btn_layout);

            // Margins are in pixels. With a title, the title takes the top gap of 50 and the
            // message sits 24 below it; without one, the message itself gets the top gap of 50.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
                setViewMargins(titleView,0,50,0,0);
                setViewMargins(messageView,50,24,50,40);
            } else {
                setViewMargins(messageView,50,50,50,40);
            }

            if (leftAlign) {
                messageView.setGravity(Gravity.LEFT);
            }

            View positiveBtnLayout = (View) view.findViewById(R.id.positive_btn_layout);
            // dismiss runs before the listener, so a listener that opens another dialog through
            // show keeps it on screen instead of having it cancelled afterwards.
            positiveBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });

            if (TextUtils.isEmpty(message)) {
                messageLayout.setVisibility(View.GONE);
            } else {
                messageLayout.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }

            positiveBtn.setText(positiveText);

            // An empty negative text hides both the button and its layout, leaving a single-button
            // dialog.
            if (TextUtils.isEmpty(negativeText)) {
                negativeBtn.setVisibility(View.GONE);
                negativeBtnLayout.setVisibility(View.GONE);
            } else {
                negativeBtn.setText(negativeText);
                View negtiveBtnLayout = (View) view.findViewById(R.id.negtive_btn_layout);
                // Both buttons share one listener; the view passed in is the clicked button
                // layout, so the caller tells them apart by that view.
                negtiveBtnLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }

                });
            }

            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Also runs when dismiss calls cancel, not only on a back press or an outside tap.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isShowing = false;
                }

            });
            // Showing a window on a finishing activity can fail, so the dialog is left unshown in
            // that case.
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                isShowing = false;
            }
        }catch (Exception e){
            // Restores the default so a failed build does not carry the setting into the next
            // call.
            canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }

    // 外部调用关闭窗口
    public static void dismiss() {
        // 恢复设置
        canceledOnTouchOutside = true;

        // Reset even when nothing is showing, so state stays consistent after repeated calls.
        isShowing = false;
        try {
            if (dialog != null) {
                // Only a dialog that is showing is cancelled and cleared; one built but never
                // shown stays in the field.
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Does nothing when the view's layout params are not margin params; values are pixels.
     */
    public static void setViewMargins(View view,int left,int top,int right,int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

}
