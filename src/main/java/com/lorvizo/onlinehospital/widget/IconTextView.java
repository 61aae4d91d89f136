/*
 * Shows text that can end in an icon drawn in line with it. appendIcon builds a spannable string
 * of text, gap and a one-space placeholder, and the placeholder carries an ImageSpan. The icon is
 * scaled to the text size before it is placed. The remaining setters pass straight through to
 * TextView.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that may end in an icon, drawn in line with its last word.
 */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextWidth(int width) {
        // Only caps the width; the view may still be narrower.
        setMaxWidth(width);
    }

    public void setTextMaxWidth(int width) {
        setMaxWidth(width);
    }

    public void setIconText(CharSequence text) {
        setText(text);
    }

    /** Shows the text, the gap and then the icon, at the height of the text. */
    public void appendIcon(CharSequence text, CharSequence gap, Drawable icon) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (gap != null) builder.append(gap);
        if (icon != null) {
            int size = (int) getTextSize();
            // The icon's height is set to the text size and its width keeps the icon's
            // proportions. With a 42px text and a 20×10 icon the width is 84. An icon with no
            // intrinsic height is drawn square.
            int width = icon.getIntrinsicHeight() > 0 ? size * icon.getIntrinsicWidth() / icon.getIntrinsicHeight() : size;
            // Changes the bounds of the drawable that was passed in.
            icon.setBounds(0, 0, width, size);
            int start = builder.length();
            builder.append(" ");
            // ALIGN_BASELINE puts the icon's bottom on the text baseline. A null icon leaves only
            // the text and gap.
            builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
