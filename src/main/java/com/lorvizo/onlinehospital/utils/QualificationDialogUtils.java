/*
 * Shows a dialog that the user cannot close with the back key or an outside touch; the boolean
 * passed in picks between two views. With certified true the certified view is shown and the
 * advice view hidden, and the reverse otherwise; a phone view is present in both. Each of the
 * three views dismisses the dialog and then forwards the click to the caller's listener. Unlike
 * the sibling dialog helpers, dismissQualificationDialog clears the field in a finally block. The
 * finishing-activity path also hands back the unshown dialog without keeping it.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class QualificationDialogUtils {
    private static Dialog dialog;
    private static boolean visible;
    private static boolean certified;
  

    /**
     * The third argument is the certified flag, not a cancelable flag, so this overload shows the
     * certified layout.
     */
    public static void showQualificationDialog(Activity activity, final View.OnClickListener listener){
        showQualificationDialog(activity, listener, true);
    }

    public static Dialog showQualificationDialog(Activity activity, final View.OnClickListener listener, boolean certified){
        QualificationDialogUtils.certified = certified;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
          
        }
        visible = true;
        try{
            dialog = new Dialog(activity, R.style.CustomDialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_qualification_layout, null);
            TextView certifiedTv = view.findViewById(R.id.dialog_qualification_layout_certified_tv);
            TextView adviceTv = view.findViewById(R.id.dialog_qualification_layout_advice_tv);
            TextView phone_tv = view.findViewById(R.id.activity_real_name_basic_info_phone_tv);
            // For example, certified=false shows adviceTv and hides certifiedTv, so the listener
            // can receive clicks only from adviceTv or phone_tv.
            if (certified) {
                adviceTv.setVisibility(View.GONE);
                certifiedTv.setVisibility(View.VISIBLE);
            }else{
                adviceTv.setVisibility(View.VISIBLE);
                certifiedTv.setVisibility(View.GONE);
            }
            certifiedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissQualificationDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
            adviceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissQualificationDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
            phone_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissQualificationDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
            dialog.setContentView(view);
            // Neither the back key nor an outside touch closes it, so the only way out is one of
            // the three views or dismissQualificationDialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    visible = false;
                }
            });
            if (!activity.isFinishing()){
                dialog.show();
            }
            else {
                // The unshown dialog goes back to the caller while the field is cleared, so a
                // later show or dismiss does not see it.
                visible = false;
                Dialog unshown = dialog;
                dialog = null;
                return unshown;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * The finally block nulls the field even when the dialog was not showing or cancel threw, so a
     * dialog never shown is not kept.
     */
    public static void dismissQualificationDialog(){
        try{
            if (dialog != null && dialog.isShowing()){
                dialog.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            dialog = null;
        }
    }

}
