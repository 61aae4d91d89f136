/*
 * Shows one full-screen dialog at a time, kept in a static field, with a close icon and two
 * tappable areas. Each of the three dismisses the dialog and then forwards the click to the
 * caller's listener, which tells them apart by the View it receives. A new show closes any dialog
 * already showing, and nothing is shown on a finishing activity. The class is marked @Deprecated.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

@Deprecated
public class PrescriptionDialogUtils {
    private static Dialog dialog;
    private static boolean visible;


    /**
     * Cancelable, so the back key or an outside touch closes it without calling the listener.
     */
    public static void showPrescriptionDialog(Activity activity, final View.OnClickListener listener){
        showPrescriptionDialog(activity, listener, true);
    }

    /**
     * Returns the static field's value at the end, which is the previous dialog or null if the
     * constructor throws.
     */
    public static Dialog showPrescriptionDialog(Activity activity, final View.OnClickListener listener, boolean cancelAble){
        if (dialog != null && dialog.isShowing()) {
            // dismiss, not cancel, so the old dialog's cancel listener does not run.
            dialog.dismiss();

        }
        visible = true;
        try{
            dialog = new Dialog(activity, R.style.fullscreen_dialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_prescription_certification, null);
            ImageView closeIv = view.findViewById(R.id.dialog_prescription_certification_closeIv);
            TextView medicineSuggestedTv = view.findViewById(R.id.dialog_prescription_certification_medicineSuggestedTv);
            RelativeLayout prescriptionTv = view.findViewById(R.id.dialog_prescription_certification_prescriptionTv);
            // Dismissing first leaves the field null before the listener runs, so the listener can
            // open a new dialog.
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPrescriptionDialog();
                    if (listener != null){
                        listener.onClick(view);
                    }
                }
            });
            medicineSuggestedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPrescriptionDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
            prescriptionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPrescriptionDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(cancelAble);
            // When cancelable, an outside touch cancels this dialog. That closes it without calling the listener.
            dialog.setCanceledOnTouchOutside(cancelAble);
            // Runs for back-key and outside-touch cancels and for the cancel() in
            // dismissPrescriptionDialog.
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
     * Cancels, so visible is cleared, and nulls the field only when the dialog was showing.
     */
    public static void dismissPrescriptionDialog(){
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
