/*
 * Shows a dialog with a close icon and a proceed button, tracked in a static field so that show
 * replaces any dialog still on screen. Both buttons close the dialog and then pass the clicked
 * view to the caller's listener. The cancel listener resets only active and leaves the field set.
 * After an outside touch, the field therefore holds a dialog that is no longer showing until the
 * next show replaces it.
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

public class HelpPatientDialog {

    private static Dialog dialog;
    private static boolean active = false;

    public static void show(final Activity mContext, final View.OnClickListener listener){
        show(mContext, listener, true);
    }

    public static Dialog show(final Activity mContext, final View.OnClickListener listener, boolean isCancelable){
        // Closes a dialog still showing; a cancelled one left in the field is simply overwritten.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        active = true;
        try{
            dialog = new Dialog(mContext, R.style.CustomDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View dlgView = inflater.inflate(R.layout.dialog_help_patient_layout, null);

            ImageView mCancel = (ImageView) dlgView.findViewById(R.id.dialog_help_patient_iv_cancel);
            TextView mJump = (TextView) dlgView.findViewById(R.id.dialog_help_patient_tv_jump);

            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing first lets the listener open a new dialog without dismiss closing it
                    // afterward.
                    dismiss();
                    if(listener != null){
                        listener.onClick(v);
                    }
                }
            });
            mJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if(listener != null){
                        listener.onClick(v);
                    }
                }
            });

            dialog.setContentView(dlgView);
            dialog.setCancelable(isCancelable);
            // Touching outside cancels the dialog, which runs the cancel listener.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Only the flag is reset; the field still points at the cancelled dialog, and
                    // dismiss skips it because isShowing is false.
                    active = false;
                }
            });

            // When the activity is finishing, the built dialog stays in the field and is returned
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
                // cancel runs the cancel listener, which resets active.
                dialog.cancel();
                dialog = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
