/*
 * Shows a dialog that displays an email address and two buttons, keeping the current instance in a
 * static field. show first closes any dialog still on screen, builds a new one from the layout and
 * shows it unless the activity is finishing. Both buttons close the dialog and then hand the
 * clicked view to the caller's listener, which tells them apart by view id. dismiss and the cancel
 * listener both clear the static field.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class EmailGuideDialog {

    private static Dialog dialog;
    private static boolean active = false;

    public static void show(final Activity mContext, String email, final View.OnClickListener listener){
        show(mContext, email, listener, true);
    }

    public static Dialog show(final Activity mContext, String email, final View.OnClickListener listener, boolean isCancelable){
        // Uses dismiss, not cancel, so the old dialog's cancel listener does not run; active is
        // set true just after anyway.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        active = true;
        try{
            dialog = new Dialog(mContext, R.style.CustomDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View dlgView = inflater.inflate(R.layout.dialog_guide_email_layout, null);

            TextView mChange = (TextView) dlgView.findViewById(R.id.dialog_guide_email_tv_change);
            TextView mJump = (TextView) dlgView.findViewById(R.id.dialog_guide_email_tv_jump);
            TextView mEmail = (TextView) dlgView.findViewById(R.id.dialog_guide_email_tv_email);
            // A null or empty email leaves the layout's own text in place.
            if(!TextUtils.isEmpty(email)){
                mEmail.setText(email);
            }
            mChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing before the callback lets the listener open a new dialog without this
                    // dismiss closing it afterward.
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
            // When cancelable, touching outside cancels, which resets active through the cancel listener.
            dialog.setCanceledOnTouchOutside(isCancelable);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    active = false;
                    // Clears the field only if it still refers to this dialog, so cancelling an
                    // older instance cannot drop a newer one.
                    if(EmailGuideDialog.dialog == dialog){
                        EmailGuideDialog.dialog = null;
                    }
                }
            });

            // When the activity is finishing, the dialog stays in the field and is returned
            // without being shown.
            if(!mContext.isFinishing()){
                dialog.show();
            }else{
                active = false;
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        // After a caught exception this is either the new unshown dialog or whatever the field
        // held before.
        return dialog;
    }

    public static void dismiss(){
        try{
            if(dialog != null && dialog.isShowing()){
                // cancel fires the cancel listener, which resets active; a dialog that is not
                // showing is left in the field.
                dialog.cancel();
                dialog = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
