/*
 * Shows one full-screen message dialog at a time with a single button whose text the caller
 * supplies. Tapping it runs dismissPromptDialog and then the caller's listener. A new show closes
 * any dialog already showing, and nothing is shown on a finishing activity.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class PromptDialogUtils {
    private static Dialog dialog;
    private static boolean visible;
  

    /**
     * Cancelable, so the back key closes the dialog without calling the listener.
     */
    public static void showPromptDialog(Activity activity,String content, String btnText, final View.OnClickListener listener){
        showPromptDialog(activity,content, btnText, listener, true);
    }

    public static Dialog showPromptDialog(Activity activity, String content, String btnText, final View.OnClickListener listener, boolean cancelAble){
        if (dialog != null && dialog.isShowing()) {
            // dismiss rather than cancel, so the old dialog's cancel listener does not run.
            dialog.dismiss();
          
        }
        visible = true;
        try{
            dialog = new Dialog(activity, R.style.fullscreen_dialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_live_prompt, null);
            TextView confirmBtn = (TextView)view.findViewById(R.id.dialog_blue_confirm_tv_confirm);
            TextView promptTv = (TextView)view.findViewById(R.id.dialog_blue_confirm_tv_content);
            promptTv.setText(content);
            confirmBtn.setText(btnText);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPromptDialog();
                    if (listener != null){
                        listener.onClick(view);
                    }
                }
            });
            dialog.setContentView(view);
            dialog.setCancelable(cancelAble);
            // Outside touches never close it; only the button or, when cancelable, the back key
            // do.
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
    public static void dismissPromptDialog(){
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
