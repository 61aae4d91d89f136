/*
 * Keeps two independent static dialogs: one message dialog with an optional title and an optional
 * negative button, and one loading spinner. The message wrappers all go through showCustomDialog.
 * Each show replaces the previous message dialog, and both buttons close it before calling one
 * shared listener. The outside-touch setting is static state that some wrappers set and that
 * dismissDialog or a failed build resets to true. The loading dialog is built once per owning
 * activity and reused until hideLoading clears it.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

/**
 * 自用dialog
 *
 */
public class CustomDialogUtil {
    private static Dialog dialog;         //确认消息自定义Dialog
    private static boolean isShowing = false;
    private static View loadingView;//Loading值自定义view
    private static Dialog loadingDialog;//自定义Loading
    /**
     * Read by showCustomDialog. showPositiveDialog does not set it, so that call uses whatever
     * value the last wrapper, dismissDialog or a failed build left, which is true by default.
     */
    private static boolean canceledOnTouchOutside = true;
    /**
     * A single rotation animation, created lazily and shared by every loading view.
     */
    private static RotateAnimation loadingAnimation;

    public static void showMessageDialog(Activity context, CharSequence message, String positiveContent, String negtiveContent, boolean canceledOnTouchOutside, View.OnClickListener listener) {
        CustomDialogUtil.canceledOnTouchOutside = canceledOnTouchOutside;
        // Passes an empty title, so the title stays hidden and the message gets the untitled
        // margins.
        CustomDialogUtil.showCustomDialog(context, "",message, positiveContent, negtiveContent, listener,true,false);
    }

    /**
     * 显示只有肯定状态的弹窗
     *
     * @param context         上下文
     * @param message         信息
     * @param confirmContent  肯定用词
     * @param negtiveContent  取消用词
     * @param listener        监听
     *
     */
    public static void showPositiveDialog(Activity context, String message, String confirmContent, String negtiveContent, View.OnClickListener listener) {
        // Leaves canceledOnTouchOutside as it is, unlike the other wrappers.
        showCustomDialog(context,"", message, confirmContent, negtiveContent, listener,true,false);
    }

    public static void showTitledDialog(Activity context,String title, String message, String confirmContent, String negtiveContent, boolean canceledOnTouchOutside, View.OnClickListener listener, boolean cancelable) {
        CustomDialogUtil.canceledOnTouchOutside = canceledOnTouchOutside;
        showCustomDialog(context,title, message, confirmContent, negtiveContent, listener,cancelable,false);
    }

    /**
     * @param context         上下文
     * @param message         消息
     * @param confirmContent  肯定用词
     * @param negtiveContent  取消用词
     * @param listener        监听事件
     * @return Dialog
     */
    public static Dialog showCustomDialog(Activity context,String titleConten, CharSequence message, String confirmContent, String negtiveContent, View.OnClickListener listener, boolean isCancel,boolean isLeftAlignment) {
        // The old dialog is dismissed only while the new activity is alive. The field is then
        // overwritten either way.
        if (dialog != null && dialog.isShowing() && !context.isFinishing()) {
            dialog.dismiss();
        }
        isShowing = true;
        if(message == null){
            message = "";
        }
        try {
            dialog = new Dialog(context, R.style.CustomDialogStyle);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_title_layout, null);
            //获取信息标签
            TextView messageText = (TextView) view.findViewById(R.id.dialog_message);
            //获取肯定操作标签
            TextView positiveButton = (TextView) view.findViewById(R.id.positive_btn);
            //获取否定操作标签
            TextView negtiveButton = (TextView) view.findViewById(R.id.negtive_btn);
            //获取否定操作标签的父布局
            LinearLayout negtiveButtonLayout = (LinearLayout) view.findViewById(R.id.negtive_btn_layout);
            if(!TextUtils.isEmpty(titleConten)){
                //显示标题
                TextView title = (TextView) view.findViewById(R.id.dialog_title);
                title.setVisibility(View.VISIBLE);
                title.setText(titleConten);

                //调整显示文字布局
                setViewMargins(title,0,50,0,0);
                // Margins are in raw pixels. With a title the message sits 24 below it; without
                // one it gets 50 from the top.
                setViewMargins(messageText,50,24,50,40);

            }else {
                //调整显示文字布局
                setViewMargins(messageText,50,50,50,40);

            }
            if(isLeftAlignment){
                //设置message中文字靠左显示
                messageText.setGravity(Gravity.LEFT);
            }
            //设置肯定的操作显示状态
            view.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                    if(listener!=null){
                        listener.onClick(v);
                    }
                }
            });

            messageText.setText(message);
            positiveButton.setText(confirmContent);
            positiveButton.setTextColor(context.getResources().getColor(R.color.color_1e6fff));
            // A null or empty negative text hides the negative button and its layout, leaving the
            // positive button alone.
            if (TextUtils.isEmpty(negtiveContent)) {

                negtiveButtonLayout.setVisibility(View.GONE);
                negtiveButton.setVisibility(View.GONE);
            } else {
                negtiveButton.setText(negtiveContent);
                //设置否定的操作显示状态
                view.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        if(listener!=null){
                            listener.onClick(v);
                        }
                    }
                });
            }
            dialog.setContentView(view);
            dialog.setCancelable(isCancel);
            // Uses the static flag set by the wrapper that called this method.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isShowing = false;
                }
            });
            if (!context.isFinishing()) {
                dialog.show();
            } else {
                isShowing = false;
            }
        } catch (Exception e) {
            // Restores the default so that a failed build does not leave a non-default setting for
            // the next dialog.
            canceledOnTouchOutside = true;
            e.printStackTrace();
        }
        return dialog;
    }

    public static void dismissDialog() {
        // Resets the outside-touch flag even when no dialog is open, so the next plain
        // showPositiveDialog gets true.
        canceledOnTouchOutside = true;
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义Loading框架
     * @param context
     * @return
     */
    public static Dialog showLoading(Activity context) {
        // A dialog whose owner activity is missing or finishing is dropped, so a new one is built
        // for the given activity.
        if (loadingDialog != null && (loadingDialog.getOwnerActivity() == null || loadingDialog.getOwnerActivity().isFinishing())) {
            loadingDialog = null;
        }
        // When a live loading dialog already exists, it is returned as is. Repeated calls neither
        // stack nor show it again.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context, R.style.CustomLoadingDialog);
            loadingDialog.setOwnerActivity(context);
            loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.page_loading_layout, null, false);
            View refreshIcon = loadingView.findViewById(R.id.page_loading_iv_refresh);
            refreshIcon.startAnimation(CustomDialogUtil.getLoadingAnimation());
            loadingDialog.setContentView(loadingView);
            loadingDialog.show();
        }
        return loadingDialog;
    }
    //隐藏Loading框
    public static void hideLoading() {
        if (loadingDialog != null) {
            // The animation is cleared on the view before dismissing, and the field is cleared so
            // the next showLoading builds a fresh dialog.
            loadingView.findViewById(R.id.page_loading_iv_refresh).clearAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 获取Loading动画
     * @return
     */
    public static Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = AnimationHelper.createRotateAnimation();
        }
        return loadingAnimation;
    }

    /**
     * Does nothing when the view's layout params carry no margins. Values are pixels, passed
     * straight through.
     */
    public static void setViewMargins(View view,int marginLeft,int marginTop,int marginRight,int marginBottom){
        // 如果是有margin
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams) view.getLayoutParams();//获取子布局的缺省布局LayoutParams
            lp.setMargins(marginLeft, marginTop, marginRight,marginBottom); //设置上下左右边距
            view.requestLayout();//重新布局
        }
    }
}
