/*
 * Shows a full-screen prompt with message and button text supplied by the caller, held in a static
 * field. show closes any prompt still showing, then shows the new one unless the activity is
 * finishing. The single button closes the prompt and then passes the clicked view to the caller's
 * listener. Touching outside never closes it, and back closes it only when isCancelable is true.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class LivePromptDialog {

    private static Dialog dialog;
    private static boolean active = false;

    public static void show(final Activity mContext, String content, String button, final View.OnClickListener listener){
        show(mContext, content, button, listener, true);
    }

    public static Dialog show(final Activity mContext, String content, String button, final View.OnClickListener listener, boolean isCancelable){
        // Uses dismiss rather than cancel, so the old prompt's cancel listener does not run.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        active = true;
        try{
            dialog = new Dialog(mContext, R.style.fullscreen_dialog);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View dlgView = inflater.inflate(R.layout.dialog_live_prompt_center, null);
            TextView confirm = (TextView) dlgView.findViewById(R.id.dialog_blue_confirm_tv_confirm);
            TextView tips = (TextView) dlgView.findViewById(R.id.dialog_blue_confirm_tv_content);
            // Both texts are taken straight from the arguments with no empty check.
            tips.setText(content);
            confirm.setText(button);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing before the callback lets the listener show another prompt without
                    // this dismiss closing it.
                    dismiss();
                    if(listener != null){
                        listener.onClick(v);
                    }
                }
            });

            dialog.setContentView(dlgView);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    active = false;
                    // Clears the field only for the current instance, so cancelling an older
                    // prompt cannot drop a newer one.
                    if(LivePromptDialog.dialog == dialog){
                        LivePromptDialog.dialog = null;
                    }
                }
            });

            // When the activity is finishing, the prompt stays in the field and is returned
            // unshown.
            if(!mContext.isFinishing()){
                dialog.show();
            }else{
                active = false;
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    public static void dismiss(){
        try{
            if(dialog != null && dialog.isShowing()){
                // cancel triggers the cancel listener, which resets active and clears the field.
                dialog.cancel();
                dialog = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
