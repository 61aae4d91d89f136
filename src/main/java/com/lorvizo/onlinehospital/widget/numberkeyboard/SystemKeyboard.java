/*
 * Hosts the inflated key grid and turns each key into an edit of the attached EditText or a call
 * on the KeyboardActionListener. Until setEditText is called, digit and delete keys do nothing,
 * while 完成 and 取消 still reach the listener. Hiding the view through setVisibility also reports
 * onDismiss.
 */
package com.lorvizo.onlinehospital.widget.numberkeyboard;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lorvizo.onlinehospital.databinding.MykeyboardviewBinding;

/**
 * A number keyboard on the screen that types into its input field instead of the system
 * keyboard.
 */
public class SystemKeyboard extends FrameLayout {

    private EditText editText;
    private KeyboardActionListener listener;

    public SystemKeyboard(Context context) {
        this(context, null);
    }

    public SystemKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyKeyboardView keys = MykeyboardviewBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
        keys.setOnKeyListener(this::onKey);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        // Stops the system keyboard from opening when the field gains focus, so only these keys
        // type into it.
        editText.setShowSoftInputOnFocus(false);
    }

    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Counts as hiding only when the view was visible before, so a repeated GONE does not
        // report onDismiss twice.
        boolean hiding = getVisibility() == VISIBLE && visibility != VISIBLE;
        super.setVisibility(visibility);
        if (hiding && listener != null) listener.onDismiss();
    }

    private void onKey(String key) {
        if (MyKeyboardView.COMPLETE.equals(key)) {
            if (listener != null) listener.onComplete();
            return;
        }
        if (MyKeyboardView.CANCEL.equals(key)) {
            if (listener != null) listener.onCancel();
            return;
        }
        if (editText == null) return;
        Editable text = editText.getText();
        // With no selection the position can be -1; clamping to 0 and keeping end at or after
        // start keeps the edits in range.
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        if (MyKeyboardView.DELETE.equals(key)) {
            // Example: a selection from 2 to 5 removes those three characters; a bare cursor at 3
            // removes the character at 2; a cursor at 0 removes nothing.
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            // Inserts the digit at the cursor, or puts it in place of the selected text.
            text.replace(start, end, key);
        }
        // Reported after every digit or delete key, even when nothing was removed.
        if (listener != null) listener.onTextChanged(text);
    }
}
