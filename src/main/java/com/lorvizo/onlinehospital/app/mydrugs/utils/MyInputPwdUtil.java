/*
 * Assembles the code-entry sheet: an InputPwdView placed full width at the bottom of a
 * MyInputDialogBuilder dialog. The view's close, resend and completion callbacks are relayed to a
 * listener the caller supplies. show clears any earlier digits before displaying, and hide only
 * dismisses the dialog.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.content.Context;
import android.view.Gravity;

public class MyInputPwdUtil {

    private MyInputDialogBuilder dialogBuilder;
    private InputPwdView inputView;
    private InputPwdView.InputPwdCallback listener;
    private Context context;

    public MyInputPwdUtil(Context context) {
        this.context = context;
        dialogBuilder = new MyInputDialogBuilder(this.context);
        inputView = new InputPwdView(this.context);
        dialogBuilder.setContentView(inputView).setFullWidth().setGravity(Gravity.BOTTOM);
        init();
    }

    public void init() {
        // Each relay dereferences listener without a null check, so setListener must be called
        // before the user can close, resend or finish the code. The inner view always gets a
        // non-null callback from here.
        inputView.setListener(new InputPwdView.InputPwdCallback() {
            @Override
            public void hide() {
                listener.hide();
            }

            @Override
            public void onResend() {
                listener.onResend();
            }

            @Override
            public void onPasswordComplete(String pwd) {
                listener.onPasswordComplete(pwd);
            }
        });
    }

    public void setListener(InputPwdView.InputPwdCallback listener) {
        this.listener = listener;
    }
    public MyInputDialogBuilder getDialogBuilder(){
        return dialogBuilder;
    }

    public void show() {
        // Clearing first means a reopened sheet starts with an empty code box instead of the
        // previous dots.
        inputView.clearPassword();
        dialogBuilder.show();
    }

    public void hide() {
        dialogBuilder.dismiss();
    }

    public void setPhone(String phone){
        inputView.setPhone(phone);
    }

    public void setSendTime(String sendTime){
        inputView.setSendTime(sendTime);
    }

    public void dismissLoading(){
        inputView.dismissLoading();
    }
}
