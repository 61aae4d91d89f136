/*
 * Shows a full-screen prescription-certification dialog with a close icon and two clickable
 * entries. Each of the three controls closes the dialog through cancelDialog and then passes the
 * click to the single caller listener, which identifies the choice by the clicked view. The static
 * field keeps only one dialog: a new show dismisses a visible predecessor, and cancelDialog clears
 * the field after cancelling.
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
public class PrescriptionCertificationDialog {

	private static boolean isShowing ;
	
	private static Dialog dialog;
	
	/**
	 * Delegates with flag true and drops the returned Dialog.
	 */
	public static void showPrescriptionCertificationDialog(final Activity activity, final View.OnClickListener listener){
		showPrescriptionCertificationDialog(activity, listener, true);
	}
	
    /**
     * flag is passed to setCancelable; the built dialog is returned even when the activity was
     * finishing and it was not shown.
     */
    public static Dialog showPrescriptionCertificationDialog(final Activity activity, final View.OnClickListener listener, boolean flag){
    	if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		isShowing = true;
		try{
			dialog = new Dialog(activity, R.style.fullscreen_dialog);
			View v = LayoutInflater.from(activity).inflate(
					R.layout.dialog_prescription_certification, null);
			ImageView deleteImageIv= v.findViewById(R.id.dialog_prescription_certification_closeIv);
			TextView medicineSuggestedTextView = v.findViewById(R.id.dialog_prescription_certification_medicineSuggestedTv);
			// The view with this id is looked up and used as a RelativeLayout, so the layout must
			// declare it with that type.
			RelativeLayout prescriptionRelLayout = v.findViewById(R.id.dialog_prescription_certification_prescriptionTv);
			deleteImageIv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closing comes before the callback, so the caller sees the dialog already
					// gone and the field null.
					cancelDialog();
					if(listener != null){
						listener.onClick(v);
					}
				}
			});
			medicineSuggestedTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cancelDialog();
					if(listener != null){
						listener.onClick(v);
					}
				}
			});
			prescriptionRelLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cancelDialog();
					if(listener != null){
						listener.onClick(v);
					}
				}
			});
			dialog.setContentView(v);
			dialog.setCancelable(flag);
			// A touch outside the dialog cancels it, which also runs the cancel listener below.
			dialog.setCanceledOnTouchOutside(true);
			
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					isShowing = false;
				}
			});
			// A finishing activity gets no dialog shown, and the flag is reset.
			if(!activity.isFinishing()){
				dialog.show();
			}
			else{
				isShowing = false;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return dialog;
    	
    }
    
    
    /**
	 * 取消弹窗
	 */
	public static void cancelDialog() {
		try {
			// Only a showing dialog is cancelled and set to null; otherwise the field is left
			// untouched.
			if (dialog != null && dialog.isShowing()) {
				dialog.cancel();
				dialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
