package com.lorvizo.onlinehospital.widget;

import android.content.Context;

/**
 * A dialog showing the given layout, as {@link CommonDialog2} under its older name.
 */
public class CustomDialog extends CommonDialog2 {

    public interface CustomDialogInitListener {
        void init(CustomDialog dialog);
    }

    public CustomDialog(Context context, int layoutId, CustomDialogInitListener listener) {
        super(context, layoutId, dialog -> {
            if (listener != null) listener.init((CustomDialog) dialog);
        });
    }
}
