/*
 * A TextView that reports whether a text would wrap to more lines than its limit, without
 * displaying it. Callers must first pass a width through setLayoutWidth. buildLayout lays the text
 * out with a StaticLayout at that width minus horizontal padding, using the view's paint and, from
 * API 16, its line spacing.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CanCountLineTextView extends AppCompatTextView {
    private int layoutWidth = 0;
    /**
     * Kept because getMaxLines exists only from API 16; older versions read this copy, which
     * starts at 4.
     */
    private int maxLines = 4;

    public CanCountLineTextView(Context context) {
        super(context);
    }

    public CanCountLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanCountLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutWidth(int width) {
        this.layoutWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    private Layout buildLayout(String text) {
        Layout result;
        if (Build.VERSION.SDK_INT >= 16)
            result = new StaticLayout(text, getPaint(), this.layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        else
            result = new StaticLayout(text, getPaint(), this.layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
        return result;
    }

    public boolean exceedsMaxLines(CharSequence text) {
        String wholeText = new StringBuilder(text).toString();
        int maxLines = -1;
        if (Build.VERSION.SDK_INT >= 16)
            maxLines = getMaxLines();
        else
            maxLines = this.maxLines;
        // -1 stands for no line limit, so no text can exceed it.
        if (maxLines == -1)
            return false;
        Layout layout = buildLayout(wholeText);
        // With a limit of 4, text laid out to 5 lines returns true, and text of 4 lines returns
        // false.
        return layout.getLineCount() > maxLines;

    }
}
