/*
 * Shows a full-screen dialog offering three ways to add an article: write it in the editor, add it
 * by URL, or pick it from the article library. show stores the context, the IM flag and the doctor
 * id in static fields, builds the dialog when none is open, and rebinds views and click handlers
 * on each call. The editor and URL options start an activity carrying the stored flag and id as
 * extras, while the library option hands control to the caller's listener. Every option ends in
 * dismiss, whose listener resets all statics so the next show starts fresh.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.UrlAddArticleActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.YLEditorActivity;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.lorvizo.onlinehospital.widget.blurkit.BlurLayout;

public class ArticleLaunchHelper {

    //==========控件==========
    private static BlurLayout blurLayout;

    private static TextView writeTextView;

    private static TextView urlWriteTextView;

    private static TextView libraryWriteTextView;

    /**
     * Null whenever the dialog is closed, because the dismiss listener resets it.
     */
    public static Dialog dialog;

    private static ImageView ivClose;

    private static Context mContext;

    //============需要变的数据===========
    private static boolean isFromIm = false;

    /**
     * Forwarded as the "doctor_id" extra; reset to "" on dismiss.
     */
    private static String doctorId = "";

    /**
     * 显示添加文章弹窗(编写 链接添加 文章库)
     */
    public static void show(final Context activity, boolean isFromm, String docId, final ArticleLaunchListener listener) {
        // Kept for the option handlers, which start activities from it after show returns.
        mContext = activity;
        if (dialog == null) {
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_add_article_layout, null);
            dialog = new Dialog(activity, R.style.CustomDialog);
            // Resets every static, so nothing from one opening leaks into the next; the option
            // handlers depend on these values only until they call dismiss.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ArticleLaunchHelper.dialog = null;
                    // 恢复使用
                    isFromIm = false;
                    doctorId = "";
                    mContext = null;
                    blurLayout = null;
                    writeTextView = null;
                    urlWriteTextView = null;
                    libraryWriteTextView = null;
                    ivClose = null;
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(v);
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//TRANSPARENT, 0x00000000
            window.setWindowAnimations(R.style.PopupAnimation);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            try {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            } catch (Exception e) {
                e.printStackTrace();
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

            if (Build.VERSION.SDK_INT >= 28) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }

            // Applies the full-screen size and the cutout mode set above to the window.
            window.setAttributes(attributes);
        }

        // Overwritten on every call, even when an open dialog is reused, so the latest caller's
        // values are what the options forward.
        isFromIm = isFromm;

        doctorId = docId;

        // Looked up on every call because the dismiss listener clears these references.
        blurLayout = dialog.findViewById(R.id.dialog_add_article_bly);

        writeTextView  = (TextView) dialog.findViewById(R.id.dialog_add_article_tv_write);

        urlWriteTextView  = (TextView) dialog.findViewById(R.id.dialog_add_article_tv_url_write);

        libraryWriteTextView  = (TextView) dialog.findViewById(R.id.dialog_add_article_tv_library_write);

        ivClose = (ImageView) dialog.findViewById(R.id.dialog_add_article_iv_close);

        blurLayout.animate().start();

        writeTextView.setOnClickListener(v -> {
            openEditor(v);
        });

        urlWriteTextView.setOnClickListener(v -> {
            openUrlAdd(v);
        });

        libraryWriteTextView.setOnClickListener(v -> {
            openLibrary(listener,v);
        });

        ivClose.setOnClickListener(v -> {
            close(v);
        });

        dialog.show();
    }


    private static void openEditor(View v) {
        Intent intent = new Intent(mContext, YLEditorActivity.class);
        // The editor receives the flag under "is_from_im", while openUrlAdd sends it as "is_from".
        intent.putExtra("is_from_im", isFromIm);
        intent.putExtra("doctor_id", doctorId);
        mContext.startActivity(intent);
        // Dismiss must come after startActivity, because its listener sets mContext to null.
        dialog.dismiss();
    }

    private static void openUrlAdd(View v) {
        Intent intent = new Intent(mContext, UrlAddArticleActivity.class);
        intent.putExtra("is_from", isFromIm);
        intent.putExtra("doctor_id", doctorId);
        mContext.startActivity(intent);
        dialog.dismiss();
    }

    private static void openLibrary(final ArticleLaunchListener listener,View v) {

        // Set before the listener runs, so anything the listener triggers already sees the value
        // 1.
        AppConstants.pendingSyncCount = 1;

        // With a null listener, choosing the library option only closes the dialog.
        if (listener != null) {
            listener.clickGoArticleLib();
        }
        dialog.dismiss();
    }

    private static void close(View v) {
        dialog.dismiss();
    }


    /**
     * Only the library option goes through this callback; the other two options start their
     * activities inside this class.
     */
    public interface ArticleLaunchListener {

        void clickGoArticleLib();

    }

}
