/*
 * Shows one sign-in result dialog at a time, kept in a static field, stating the consecutive-day
 * count and the reward. Only its cancel icon is wired: it dismisses the dialog and then calls the
 * caller's listener. A new show closes any dialog already showing, and nothing is shown on a
 * finishing activity.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class SignCompleteDialogUtils {
    private static Dialog dialog;
    private static boolean visible;
  

    /**
     * Cancelable, so the back key closes the dialog without calling the listener.
     */
    public static void showSignCompleteDialog(Activity activity, int signOnDays, String rewardBeans, final View.OnClickListener listener){
        showSignCompleteDialog(activity, signOnDays, rewardBeans, listener, true);
    }

    public static Dialog showSignCompleteDialog(Activity activity, int signOnDays, String rewardBeans, final View.OnClickListener listener, boolean cancelAble){
        if (dialog != null && dialog.isShowing()) {
            // dismiss rather than cancel, so the old dialog's cancel listener does not run.
            dialog.dismiss();
          
        }
        visible = true;
        try{
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_sign_complete_layout, null);
            TextView descriptionTv = (TextView)view.findViewById(R.id.dialog_sign_complete_tv_beans);
            ImageView cancelIv = view.findViewById(R.id.dialog_sign_complete_iv_cancel);
            // For example, signOnDays 3 and rewardBeans "10" give "连续签到3天，+10妙豆"; rewardBeans is
            // inserted as given.
            descriptionTv.setText("连续签到"+signOnDays+"天，+"+rewardBeans+"妙豆");
            cancelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissSignCompleteDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
            dialog.setContentView(view);
            dialog.setCancelable(cancelAble);
            // Outside touches never close it; the back key does only when cancelAble is true.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    visible = false;
                }
            });
            // Skipped on a finishing activity, where the dialog has no live window to attach to.
            if (!activity.isFinishing()){
                dialog.show();
              
            }
            else {
                visible = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * cancel() runs the cancel listener that clears visible. The field is nulled only when the
     * dialog was showing.
     */
    public static void dismissSignCompleteDialog(){
        try{
            if (dialog != null && dialog.isShowing()){
                dialog.cancel();
                dialog = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
