/*
 * Shows a qualification dialog whose content depends on whether the user is certified: one of two
 * action views is shown and the other hidden. Every control, including the phone entry, closes the
 * dialog first and then forwards the click to the caller's listener, which tells the choices apart
 * by the clicked view. The dialog lives in a static field; each show dismisses any visible one and
 * replaces it, and cancelDialog clears it.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class QualificationDialog {

	private static boolean isShowing ;

	private static Dialog dialog;

	/**
	 * Copied from isCert on every show and read only while the layout is set up.
	 */
	private static boolean isCertified;
	
	/**
	 * Delegates with isCert true, so this overload always shows the certified entry and never the
	 * advice entry.
	 */
	public static void showQualificationDialog(final Activity activity, View.OnClickListener listener){
		showQualificationDialog(activity, listener, true);
	}

    public static Dialog showQualificationDialog(final Activity activity, View.OnClickListener listener, boolean isCert){
		isCertified = isCert;
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		isShowing = true;
		try{
			dialog = new Dialog(activity, R.style.CustomDialog);
			View v = LayoutInflater.from(activity).inflate(
					R.layout.dialog_qualification_layout, null);

			TextView certifiedTv = v.findViewById(R.id.dialog_qualification_layout_certified_tv);
			TextView adviceTv = v.findViewById(R.id.dialog_qualification_layout_advice_tv);
			TextView phoneTv = v.findViewById(R.id.activity_real_name_basic_info_phone_tv);

            // Certified shows only certifiedTv, otherwise only adviceTv; phoneTv keeps its layout
            // visibility in both cases.
            if (isCertified) {
                adviceTv.setVisibility(View.GONE);
                certifiedTv.setVisibility(View.VISIBLE);
            } else {
                adviceTv.setVisibility(View.VISIBLE);
                certifiedTv.setVisibility(View.GONE);
            }

            certifiedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each handler closes through cancelDialog before the callback, so the field
                    // is already null when the listener runs.
                    cancelDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });

            adviceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });

            phoneTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });

            dialog.setContentView(v);
            // Neither the back key nor an outside touch closes this dialog, so one of the three
            // controls is the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

			// Because the user cannot cancel the dialog, this listener runs only through the
			// cancel() inside cancelDialog.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					isShowing = false;
				}
			});
			// A finishing activity gets no dialog shown, but the built dialog is still returned.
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
			// Only a showing dialog is cancelled and forgotten.
			if (dialog != null && dialog.isShowing()) {
				dialog.cancel();
				dialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
