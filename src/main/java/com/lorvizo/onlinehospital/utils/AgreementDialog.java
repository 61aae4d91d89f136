/*
 * Shows one full-screen consent dialog that lists six agreement titles as tappable links, with an
 * agree button and an optional second button. The static dialog field tracks only one instance:
 * each show call dismisses a visible predecessor, and cancelDialog cancels the dialog and forgets
 * it. Both buttons close the dialog first and then forward the click to the single caller
 * listener, which must tell them apart by the clicked view. Every link opens WebViewActivity from
 * the application context, behind ClickGuard's fast-click check.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.WebViewActivity;

public class AgreementDialog {
	
	/**
	 * Set true when a show starts, and back to false on cancel or when the activity is already
	 * finishing.
	 */
	private static boolean isShowing ;

	/**
	 * The one dialog this class manages; every show replaces it, and cancelDialog sets it to null.
	 */
	private static Dialog dialog;
	
	/**
	 * Delegates with cancelAble true, so the back key can close the dialog, and drops the returned
	 * Dialog.
	 */
	public static void showAgreementDialog(final Activity activity, String leftBtnStr, String rightBtnStr, final View.OnClickListener listener){
		showAgreementDialog(activity, leftBtnStr, rightBtnStr, listener, true);
	}
	
    /**
     * Returns the built dialog even when the activity was finishing and nothing was shown; if
     * building throws, the exception is printed and whatever the field then holds is returned.
     */
    public static Dialog showAgreementDialog(final Activity activity, String leftBtnStr, String rightBtnStr, final View.OnClickListener listener, boolean cancelAble){
    	// Closes a dialog left from an earlier call so two consent dialogs never stack; the field
    	// is overwritten just below.
    	if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		isShowing = true;
		try{
			dialog = new Dialog(activity, R.style.fullscreen_dialog);
			View v = LayoutInflater.from(activity).inflate(
					R.layout.dialog_new_agreement_layout, null);
			TextView textView = v.findViewById(R.id.tv_agreement_content);
			TextView tv_agree = v.findViewById(R.id.dialog_agreement_tv_agree);
			TextView tv_disagree = v.findViewById(R.id.dialog_agreement_tv_disagree);
			// A null or empty second label hides that button, leaving agree, plus the back key
			// when cancelAble is true, as the only way out.
			if(TextUtils.isEmpty(rightBtnStr)){
				tv_disagree.setVisibility(View.GONE);
			}
			// Whatever the parameter names suggest, leftBtnStr labels the agree view and
			// rightBtnStr labels the disagree view.
			tv_agree.setText(leftBtnStr);
			tv_disagree.setText(rightBtnStr);
			// The intro sentence and each bracketed title are appended in order; each title is
			// followed by setClickSpan with the same link color and its own listener, and create()
			// finishes the text for textView.
			SpanUtils.with(textView)
					.append("请您阅读完整版《示例医疗服务协议》、《示例医疗隐私政策》、《医师多机构备案服务协议》、《社区自律公约》、《儿童信息保护规则》" +
							"《第三方信息共享清单》了解详细信息：")
					.append("\n∙《示例医疗服务协议》").setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// When ClickGuard reports a tap as too fast, a toast is shown instead
							// of opening the page; all six links use this check.
							if (!ClickGuard.isFastClick()) {
								// Three titles open through WebViewActivity.startDownload with a
								// title and URL, and the other three through a plain Intent that
								// carries only the url extra.
								WebViewActivity.startDownload(MSApplication.mContext,
										"示例医疗服务协议",
										ApiUrls.SERVICE_AGREEMENT_URL,true);
							}else {
								ToastUtils.showTip("点击太快了");
							}
						}
					})
					.append("\n∙《示例医疗隐私政策》").setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!ClickGuard.isFastClick()) {
								WebViewActivity.startDownload(MSApplication.mContext,
										"示例医疗隐私政策",
										ApiUrls.PRIVACY_POLICY_URL,true);
							}else {
								ToastUtils.showTip("点击太快了");
							}
						}
					})
					.append("\n∙《医师多机构备案服务协议》").setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!ClickGuard.isFastClick()) {
								Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
								// The application context is not an Activity, so
								// FLAG_ACTIVITY_NEW_TASK is required to start an activity from it.
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.putExtra("url", ApiUrls.MULTI_INSTITUTION_FILING_AGREEMENT_URL);
								MSApplication.mContext.startActivity(intent);
							}else {
								ToastUtils.showTip("点击太快了");
							}
						}
					})
					.append("\n∙《社区自律公约》") .setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!ClickGuard.isFastClick()) {
								Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.putExtra("url",ApiUrls.COMMUNITY_CONVENTION_URL);
								MSApplication.mContext.startActivity(intent);
							}else {
								ToastUtils.showTip("点击太快了");
							}
						}
					})
					.append("\n∙《儿童信息保护规则》").setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!ClickGuard.isFastClick()) {
								WebViewActivity.startDownload(MSApplication.mContext,
										"儿童信息保护规则",
										ApiUrls.CHILD_PROTECTION_RULES_URL,true);
							}else {
								ToastUtils.showTip("点击太快了");
							}
						}
					})
					.append("\n∙《第三方信息共享清单》\n").setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!ClickGuard.isFastClick()) {
							    Intent intent =new Intent(MSApplication.mContext, WebViewActivity.class);
							    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							    intent.putExtra("url",ApiUrls.THIRD_PARTY_SHARING_LIST_URL);
							    MSApplication.mContext.startActivity(intent);
							}else {
								ToastUtils.showTip("点击太快了");
							}
						}
					})
					.create();

			tv_agree.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// cancelDialog runs before the listener, so the dialog is already closed and
					// the field cleared by the time the caller reacts.
					cancelDialog();
					if(listener != null){
						// The same listener serves both buttons; the caller tells agree from
						// disagree by the view v passed in.
						listener.onClick(v);
					}
				}
			});
			tv_disagree.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cancelDialog();
					if(listener != null){
						listener.onClick(v);
					}
				}
			});

			dialog.setContentView(v);
			dialog.setCancelable(cancelAble);
			// Outside touches never close the dialog, so the user must press a button or, when
			// allowed, the back key.
			dialog.setCanceledOnTouchOutside(false);
			
			// Runs on a back-key cancel and on cancelDialog's cancel(), but not on the plain
			// dismiss() at the top of a new show call.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					isShowing = false;
					if (AgreementDialog.dialog == dialog) {
						AgreementDialog.dialog = null;
					}
				}
			});
			// A finishing activity gets no dialog shown, and the flag is reset at once.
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
			// Only a dialog that is showing is cancelled and forgotten; one that was never shown
			// stays in the field until the next show replaces it.
			if (dialog != null && dialog.isShowing()) {
				dialog.cancel();
				dialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
