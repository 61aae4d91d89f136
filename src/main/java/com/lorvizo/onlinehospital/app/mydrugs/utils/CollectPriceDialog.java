/*
 * Shows a bottom-anchored dialog where the doctor types a consultation fee, and reports the
 * confirmed value to the caller's Handler. All state lives in static fields, so only one dialog
 * exists at a time. The first call builds it, and a call made while it is open reuses it and
 * rebinds its views and listeners. Dismissing it clears the dialog, context and view references,
 * so the next call builds a new dialog. When OK is pressed, the checkbox state and, optionally,
 * the fee are written to SharedPrefs.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.lorvizo.onlinehospital.utils.ToastUtils;

/**
 *
 * tip: 诊金输入Dialog
 * */

public class CollectPriceDialog {

    /**
     * Null whenever no dialog is open; the dismiss listener resets it.
     */
    private static Dialog dialog;
    private static Context mContext;
    private static ImageView cancelButton;
    private static EditText numberEdit;
    private static TextView cancelText;
    private static TextView okText;
    private static CheckBox defaultCheckBox;
    /**
     * Holds the last fee confirmed with OK. Like isDefault, it is not cleared on dismiss.
     */
    private static String price;
    private static boolean isDefault;

    /**
     * The handler receives a message with what 1 and the fee string as obj. isSaveDefault decides
     * whether a confirmed fee is also stored under collect_price when the default box is ticked.
     */
    public static void showCollectDialog(Context context, final Handler handler,final boolean isSaveDefault) {
        mContext = context;
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_drugs_collect_layout, null);
            dialog = new Dialog(context, R.style.CustomDialogStyle);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Dropping the static references makes the next showCollectDialog build a new
                    // dialog against its own context instead of reusing views of a closed window.
                    CollectPriceDialog.dialog = null;
                    mContext = null;
                    cancelButton = null;
                    numberEdit = null;
                    cancelText = null;
                    okText = null;
                    defaultCheckBox = null;
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            Window win = dialog.getWindow();
            win.setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams lp = win.getAttributes();
            mContext.getResources().getDimensionPixelSize(R.dimen.dimen_500px);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        }

        //获取控件
        cancelButton = dialog.findViewById(R.id.drugs_collect_iv_cancel);
        numberEdit = dialog.findViewById(R.id.drugs_collect_edt_num);
        defaultCheckBox = dialog.findViewById(R.id.drugs_collect_checkBox);
        cancelText = dialog.findViewById(R.id.drugs_collect_tv_cancel);
        okText = dialog.findViewById(R.id.drugs_collect_tv_ok);
        // The checkbox starts from the stored collect_default flag, and is ticked when nothing has
        // been saved yet.
        isDefault = SharedPrefs.getInstance(mContext).getBoolean("collect_default",true);
        defaultCheckBox.setChecked(isDefault);
        defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isDefault = b;
            }
        });
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    if(!TextUtils.isEmpty(s.toString())) {
                        // Clamps the fee to 999: typing 1000 turns the text into 999 and puts the
                        // cursor after its third character. The setText call fires this watcher
                        // again, which then stops because 999 is not above 999. Text too long for
                        // an int, such as ten nines, throws NumberFormatException; the catch
                        // swallows it, so that text stays as typed.
                        if(Integer.valueOf(s.toString())>999) {
                            numberEdit.setText("999");
                            numberEdit.setSelection(3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty trimmed value is accepted; an empty field shows a toast and
                // keeps the dialog open.
                price = numberEdit.getText().toString().trim();
                if(!TextUtils.isEmpty(price)) {
                    // The flag is saved in both branches. The fee is saved only when the box is
                    // ticked and the caller asked for saving. For example, ticked with
                    // isSaveDefault false stores collect_default true but leaves collect_price
                    // unchanged.
                    if(isDefault) {
                        SharedPrefs.getInstance(mContext).putBoolean("collect_default", true);
                        if(isSaveDefault) {
                            SharedPrefs.getInstance(mContext).putString("collect_price", price);
                        }
                    } else {
                        SharedPrefs.getInstance(mContext).putBoolean("collect_default", false);
                    }

                    // The price string was captured before dismiss, which matters because the
                    // dismiss listener nulls the static views.
                    Message message = new Message();
                    message.obj = price;
                    message.what = 1;
                    handler.sendMessage(message);
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请输入医生诊金");
                }

            }
        });

        dialog.show();
    }

}
