package com.lorvizo.onlinehospital.widget.numberkeyboard;

import android.text.Editable;

/** Hears the number keyboard: its text changing and its 取消, 完成 and hide. */
public interface KeyboardActionListener {
    void onTextChanged(Editable text);

    void onComplete();

    void onCancel();

    void onDismiss();
}
