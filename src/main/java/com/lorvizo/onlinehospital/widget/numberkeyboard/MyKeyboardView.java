/*
 * Builds a vertical stack of button rows from ROWS in code and reports each press as the key's
 * label string through its single OnKeyListener. SystemKeyboard sets that listener and tells the
 * word keys apart by comparing the string with the constants.
 */
package com.lorvizo.onlinehospital.widget.numberkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The keys of the number keyboard: the digits, 取消, delete and 完成.
 */
public class MyKeyboardView extends LinearLayout {

    public static final String CANCEL = "取消";
    public static final String DELETE = "删除";
    public static final String COMPLETE = "完成";

    /** Hears a key: a digit or one of the words above. */
    interface OnKeyListener {
        void onKey(String key);
    }

    /**
     * The last row holds only 完成, so with the equal weights below it spans the full width.
     */
    private static final String[][] ROWS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {CANCEL, "0", DELETE}, {COMPLETE}};

    private OnKeyListener keyListener;

    public MyKeyboardView(Context context) {
        this(context, null);
    }

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] row : ROWS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                Button button = new Button(context);
                button.setText(key);
                // The lambda captures this button's label, so the text shown is exactly the key
                // reported; with no listener set the press is dropped.
                button.setOnClickListener(v -> {
                    if (keyListener != null) keyListener.onKey(key);
                });
                // Width 0 with weight 1 shares the row equally among its keys.
                line.addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    void setOnKeyListener(OnKeyListener listener) {
        keyListener = listener;
    }
}
