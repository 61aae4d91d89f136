/*
 * Wraps a Dialog in the myinputpwd_dialog style behind chainable setters for content, gravity,
 * full width and window animations, then shows or dismisses it. The window is fetched on first use
 * and reused by later setters.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvizo.onlinehospital.R;

public class MyInputDialogBuilder {

    private Dialog dialog;
    private Window window;

    /**
     * Taps outside the dialog do not close it, while back-key cancelling keeps the Dialog default.
     */
    public MyInputDialogBuilder(Context context) {
        dialog = new Dialog(context, R.style.myinputpwd_dialog);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Applies setCancelable with the given value instead of the outside-touch rule of the other
     * constructor.
     */
    public MyInputDialogBuilder(Context context, boolean cancelable) {
        dialog = new Dialog(context, R.style.myinputpwd_dialog);
        dialog.setCancelable(cancelable);
    }

    public MyInputDialogBuilder setContentView(View view) {
        dialog.setContentView(view);
        return this;
    }

    public MyInputDialogBuilder setGravity(int iGravity){
        if(window == null){
            window = dialog.getWindow();
        }
        window.setGravity(iGravity);
        return this;
    }

    /**
     * Sets the width on the window's attribute object to match-parent.
     */
    public MyInputDialogBuilder setFullWidth() {
        if(window == null){
            window = dialog.getWindow();
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return this;
    }

    public MyInputDialogBuilder setWindowAnimations(int resId){
        if(window == null){
            window = dialog.getWindow();
        }
        window.setWindowAnimations(resId);
        return this;
    }

    public void show(){
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }
}
