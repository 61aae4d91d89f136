/*
 * Shows a sign-in completion dialog stating the streak length and the reward. It is closed by its
 * cancel icon or, when flag is true, the back key. The icon closes the dialog through cancelDialog
 * before calling the caller's listener. The static field holds the one dialog, and each show
 * dismisses a visible predecessor.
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

/**
 * 签到完成对话框
 */
public class SignCompleteDialog {

	private static boolean isShowing ;
	
	private static Dialog dialog;
	
	public static void showSignCompleteDialog(final Activity activity, int days, String bean, final View.OnClickListener listener){
		showSignCompleteDialog(activity, days, bean, listener, true);
	}
	
    public static Dialog showSignCompleteDialog(final Activity activity, int days, String bean, final View.OnClickListener listener, boolean flag){
    	if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		isShowing = true;
		try{
			dialog = new Dialog(activity, R.style.CustomDialogStyle);
			View v = LayoutInflater.from(activity).inflate(
					R.layout.dialog_sign_complete_layout, null);

			TextView tv_beans = v.findViewById(R.id.dialog_sign_complete_tv_beans);
			// With days 3 and bean "5" the text reads 连续签到3天，+5妙豆; bean is inserted exactly as
			// given.
			tv_beans.setText("连续签到" + days + "天，+" + bean + "妙豆");
			ImageView iv_cancel = v.findViewById(R.id.dialog_sign_complete_iv_cancel);
			iv_cancel.setOnClickListener(new View.OnClickListener() {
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
			// Outside touches never close the dialog.
			dialog.setCanceledOnTouchOutside(false);
			
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					isShowing = false;
				}
			});
			// A finishing activity gets no dialog shown, but the dialog is still returned.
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
			// Only a showing dialog is cancelled and set to null.
			if (dialog != null && dialog.isShowing()) {
				dialog.cancel();
				dialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
