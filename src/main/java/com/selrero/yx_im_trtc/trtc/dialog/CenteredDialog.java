/*
 * Dialog built from a layout resource with a fixed theme, centered in its window and dismissed on
 * an outside touch. The caller's InitCallback receives the dialog at the end of construction, so
 * it can bind views.
 */
package com.selrero.yx_im_trtc.trtc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.selrero.yx_im_trtc.trtc.R;

public class CenteredDialog extends Dialog {
    private InitCallback initCallback;

    public CenteredDialog(Context context, int layout, InitCallback initCallback) {
        this(context, R.style.goodcommentdialog, layout, initCallback);
    }

    private CenteredDialog(Context context, int themeResId, int layout, InitCallback initCallback) {
        super(context, themeResId);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        // This runs after setContentView, so the callback can find views, but it runs inside the
        // constructor, before show.
        initCallback.init(this);
    }

    public interface InitCallback {
        void init(CenteredDialog dialog);
    }
}
