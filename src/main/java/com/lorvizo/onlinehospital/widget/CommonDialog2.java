package com.lorvizo.onlinehospital.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * A dialog showing the given layout; the init listener binds its views once it is built.
 */
public class CommonDialog2 extends Dialog {

    public interface DialogInitListener {
        void init(CommonDialog2 dialog);
    }

    public CommonDialog2(Context context, int layoutId, DialogInitListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (listener != null) listener.init(this);
    }
}
