/*
 * Shows one full-screen agreement dialog at a time, kept in a static field, whose body lists three
 * documents as tappable links. Each link opens WebViewActivity with its own url extra, started
 * through the application context. showAgreementDialog closes any dialog already showing, builds
 * the view, and wires both buttons so they run dismissAgreementDialog and then the caller's
 * listener. The caller tells agree from disagree by the View it receives. The visible flag is set
 * before building and cleared when the dialog is cancelled or when the activity is finishing.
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

public class AgreementDialogUtils {
    /**
     * Latest dialog built by showAgreementDialog, shared with dismissAgreementDialog so a new show
     * can close the old one and a dismiss can find it.
     */
    private static Dialog dialog;
    private static boolean visible;

    /**
     * Cancelable by the back key; the built Dialog is not handed back to the caller.
     */
    public static void showAgreementDialog(Activity activity, String agreeBtnText, String disagreeBtnText, final View.OnClickListener listener){
        showAgreementDialog(activity, agreeBtnText, disagreeBtnText, listener, true);
    }

    /**
     * Returns whatever the static field holds at the end. If the Dialog constructor throws, that
     * is the previous dialog (already dismissed) or null.
     */
    public static Dialog showAgreementDialog(Activity activity, String agreeBtnText, String disagreeBtnText, final View.OnClickListener listener, boolean cancelAble){
        // Uses dismiss rather than cancel, so the old dialog's cancel listener does not run before
        // the field is overwritten.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        visible = true;
        try{
            dialog = new Dialog(activity, R.style.fullscreen_dialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_new_agreement_layout, null);
            TextView agreementTv = (TextView)view.findViewById(R.id.tv_agreement_content);
            TextView agreeBtn = (TextView)view.findViewById(R.id.dialog_agreement_tv_agree);
            TextView disagreeBtn = (TextView)view.findViewById(R.id.dialog_agreement_tv_disagree);
            // A null or empty disagree text hides that button, leaving agree as the only choice.
            if (TextUtils.isEmpty(disagreeBtnText)){
                disagreeBtn.setVisibility(View.GONE);
            }
            agreeBtn.setText(agreeBtnText);
            disagreeBtn.setText(disagreeBtnText);
            // Each link line is followed by its own click span, and create() runs after all of
            // them. The three handlers differ only in the url extra.
            SpanUtils.with(agreementTv)
                    .append("请您阅读完整版《安康在线服务协议》、《安康在线隐私政策》、《医师多机构备案服务协议》了解详细信息：")
                    .append("\n∙《安康在线服务协议》")
                    .setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A click that ClickGuard reports as too quick shows a toast instead
                            // of opening the page.
                            if (!ClickGuard.isFastDoubleClick()){
                                Intent intent = new Intent(MSApplication.mContext,WebViewActivity.class);
                                // Needed because the activity is started from the application
                                // context rather than from an Activity, which Android rejects
                                // without a new task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("url", ApiUrls.SERVICE_AGREEMENT_URL);
                                MSApplication.mContext.startActivity(intent);
                            }else {
                                ToastUtils.showToastMessage("点击太快了");
                            }
                        }
                    })
                    .append("\n∙《安康在线隐私政策》")
                    .setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!ClickGuard.isFastDoubleClick()){
                                Intent intent = new Intent(MSApplication.mContext,WebViewActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("url", ApiUrls.PRIVACY_POLICY_URL);
                                MSApplication.mContext.startActivity(intent);
                            }else {
                                ToastUtils.showToastMessage("点击太快了");
                            }
                        }
                    })
                    .append("\n∙《医师多机构备案服务协议》")
                    .setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!ClickGuard.isFastDoubleClick()){
                                Intent intent = new Intent(MSApplication.mContext,WebViewActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("url", ApiUrls.FILING_AGREEMENT_URL);
                                MSApplication.mContext.startActivity(intent);
                            }else {
                                ToastUtils.showToastMessage("点击太快了");
                            }
                        }
                    })
                    .create();
            // The dialog is dismissed before the listener runs, so the listener finds the field
            // already null and can safely open another dialog.
            agreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissAgreementDialog();
                    if (listener != null){
                        listener.onClick(view);
                    }
                }
            });
            // Goes to the same listener as agree; the listener must compare the clicked view's id
            // to tell the two apart.
            disagreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissAgreementDialog();
                    if (listener != null){
                        listener.onClick(view);
                    }
                }
            });
            dialog.setContentView(view);
            // cancelAble governs only the back key; outside touches never close this dialog.
            dialog.setCancelable(cancelAble);
            dialog.setCanceledOnTouchOutside(false);
            // Fires on a back-key cancel and on the cancel() in dismissAgreementDialog, but not on
            // the dismiss() at the top of showAgreementDialog.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    visible = false;
                }
            });
            // Showing a dialog on a finishing activity would fail for lack of a live window, so it
            // is skipped and the flag is reset.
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
     * Uses cancel so the cancel listener clears visible. The field is nulled only when the dialog
     * was showing.
     */
    public static void dismissAgreementDialog(){
        // Any exception is printed and swallowed, leaving the field as it was.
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
