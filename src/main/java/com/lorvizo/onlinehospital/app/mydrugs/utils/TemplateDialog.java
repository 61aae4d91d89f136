/*
 * Asks the user for a template name in a full-screen dialog and reports the result to the caller's
 * Handler. show builds the Dialog once, keeps its views in static fields, pre-fills the editor
 * with the given name and rebinds the buttons on every call. Either cancel control sends an empty
 * message with what 3. Confirm trims the text and, when it is non-empty, sends it as the obj of a
 * message with what 2. Dismissing nulls the dialog so the next call builds a new one.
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
import com.lorvizo.onlinehospital.utils.InputFilters;
import com.lorvizo.onlinehospital.utils.ToastUtils;

/**
 * 保存模版
 */
public class TemplateDialog {
    private static Context mContext;
    private static TextView cancelTv;
    private static TextView confirmTv;
    private static ImageView cancelIv;
    private static Dialog dialog;
    private static EditText numEdit;
    /**
     * Replaced by the trimmed input when confirm is pressed.
     */
    private static String templateName;


    public static void show(Context context, Handler handler, String name) {
        if (mContext != context) {
            dialog = null;
        }
        mContext = context;
        templateName = name;
        if (null == dialog) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_drugs_set_template_layout, null);
            dialog = new Dialog(mContext, R.style.YLCustomDialog);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog1) {
                    dialog = null;
                }
            });
            // Outside touches are ignored, but the dialog stays cancelable, so the back key can
            // still close it without sending any message.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏顶部状态栏
            window.setWindowAnimations(R.style.PopupAnimation);
            //设置弹出位置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        }

        cancelIv = dialog.findViewById(R.id.drugs_template_iv_cancel);
        numEdit = dialog.findViewById(R.id.drugs_template_edt_num);
        cancelTv = dialog.findViewById(R.id.drugs_template_tv_cancel);
        confirmTv = dialog.findViewById(R.id.drugs_template_tv_ok);
        // setFilters replaces the whole filter array, so this emoji filter is the only input
        // filter on the field.
        numEdit.setFilters(new InputFilter[]{new InputFilters.EmojiFilter()});

        // An empty or null name leaves the editor as inflated, with no text set.
        if (!TextUtils.isEmpty(templateName)) {
            numEdit.setText(templateName);
            // The caret is placed after the pre-filled text so that typing appends to it.
            numEdit.setSelection(templateName.length());
        }


        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cancel controls send the same what 3, so the caller cannot tell which one
                // was used.
                handler.sendEmptyMessage(3);
                dialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(3);
                dialog.dismiss();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so input made only of spaces counts as empty and
                // shows the toast instead of closing.
                templateName = numEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(templateName)) {
                    Message message = new Message();
                    message.obj = templateName;
                    message.what = 2;
                    handler.sendMessage(message);
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast("请输入模板名称");
                }
            }
        });

        dialog.show();
    }

}
