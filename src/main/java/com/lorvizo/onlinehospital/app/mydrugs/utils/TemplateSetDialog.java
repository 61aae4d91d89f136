/*
 * Shows a bottom dialog asking for a template name and reports to the caller's Handler: what 2
 * with the trimmed name as obj on confirm, and what 3 from either cancel control. All state is
 * static, so calls share one dialog. It is rebuilt when the context changes or after a dismissal
 * clears it. Click listeners are rebound on every call, so only the handler passed most recently
 * gets the messages.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.TextValidator;
import com.lorvizo.onlinehospital.utils.ToastUtils;

/**
 * 输入模板名称的对话框
 */

public class TemplateSetDialog {
    private static Context mContext;
    private static Dialog mDialog;
    private static String templateName;
    private static ImageView cancelIcon;
    private static EditText nameEdit;
    private static TextView cancelText, okText;

    public static void show(Context context, Handler handler, String value) {
        // Dropping the reference to a dialog built for another context makes the next block
        // inflate a new one for the current context.
        if (mDialog != null && mContext != context) {
            mDialog = null;
        }
        mContext = context;
        templateName = value;
        // The dismiss listener clears mDialog, so a dialog is only built when none is showing for
        // this context.
        if (mDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.dialog_drugs_set_template_layout, null);
            mDialog = new Dialog(mContext, R.style.YLCustomDialog);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                }
            });
            // A tap outside does not close the dialog. The back key still cancels it, because
            // cancelable is left at its default, and that path sends no message.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(view);
            Window window = mDialog.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽高
            params.gravity = Gravity.BOTTOM;//设置位置
        }

        cancelIcon = mDialog.findViewById(R.id.drugs_template_iv_cancel);
        nameEdit = mDialog.findViewById(R.id.drugs_template_edt_num);
        cancelText = mDialog.findViewById(R.id.drugs_template_tv_cancel);
        okText = mDialog.findViewById(R.id.drugs_template_tv_ok);

        // setFilters replaces any filters the layout set on this field with the single filter from
        // TextValidator.
        nameEdit.setFilters(new InputFilter[]{new TextValidator.EmojiInputFilter()});
        // An empty value leaves the text the field already holds, which is kept when the same
        // dialog is reused.
        if (!TextUtils.isEmpty(templateName)) {
            nameEdit.setText(templateName);
            nameEdit.setSelection(templateName.length());
        }
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(3);
                mDialog.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(3);
                mDialog.dismiss();
            }
        });
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                templateName = nameEdit.getText().toString().trim();
                // An empty or blank entry keeps the dialog open and shows a toast instead of
                // sending message 2.
                if (!TextUtils.isEmpty(templateName)) {
                    Message message = new Message();
                    message.obj = templateName;
                    message.what = 2;
                    handler.sendMessage(message);
                    mDialog.dismiss();
                } else {
                    ToastUtils.showToastMessage("请输入模板名称");
                }
            }
        });
        mDialog.show();
    }
}
