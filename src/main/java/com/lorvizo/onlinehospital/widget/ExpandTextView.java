/*
 * Folds a text to a set number of lines, ending it in an ellipsis and "展开". A tap switches it to
 * the whole text followed by "收起", and another tap folds it again. The text is given through
 * setCloseText, not setText. show measures it with a StaticLayout at the available width and picks
 * the full, expanded or folded form.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text shown in at most its maximum lines, ending in "展开" when cut; a tap shows it whole with
 * "收起", and another tap folds it again.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String OPEN = "展开";
    private static final String CLOSE = "收起";

    private int availableWidth;
    /**
     * Lines shown while folded. The TextView's own limit is kept unbounded.
     */
    private int foldedLines;
    private boolean foldedLinesSet;
    private CharSequence fullText = "";
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If the superclass constructor calls the overridden setMaxLines, its value survives,
        // because these two fields have no initializers to reset them after super(). Otherwise the
        // text is never folded.
        if (!foldedLinesSet) {
            foldedLines = Integer.MAX_VALUE;
        }
        setOnClickListener(v -> {
            // A text that fits in the fold limit ignores taps.
            if (isCut()) {
                expanded = !expanded;
                show();
            }
        });
    }

    /** The width the text has to lay out in, in pixels. */
    public void setAvailableWidth(int width) {
        availableWidth = width;
    }

    public void initWidth(int width) {
        setAvailableWidth(width);
    }

    @Override
    public void setMaxLines(int maxLines) {
        foldedLines = maxLines;
        foldedLinesSet = true;
        // The real limit stays unbounded so the expanded text is not cut; folding is done by
        // shortening the text instead.
        super.setMaxLines(Integer.MAX_VALUE);
    }

    /** Shows the text folded. */
    public void setCloseText(CharSequence text) {
        fullText = text == null ? "" : text;
        expanded = false;
        // Always starts folded, even if the previous text had been expanded.
        show();
    }

    private Layout layoutOf(CharSequence text) {
        // Measures with the view's paint and line spacing, so text size and spacing must be set
        // before the text is shown for the fold to match what is drawn.
        int width = availableWidth > 0 ? availableWidth : Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
    }

    private boolean isCut() {
        return layoutOf(fullText).getLineCount() > foldedLines;
    }

    private void show() {
        if (!isCut()) {
            setText(fullText);
        } else if (expanded) {
            setText(TextUtils.concat(fullText, " ", CLOSE));
        } else {
            Layout layout = layoutOf(fullText);
            // Offset just past the last line allowed while folded.
            int end = layout.getLineEnd(foldedLines - 1);
            CharSequence folded = fullText.subSequence(0, end);
            String tail = "..." + OPEN;
            // Drops one character at a time until text plus tail fits. With 2 lines whose second
            // ends at 40, a tail that spills onto a third line makes the loop try 39, 38 and so
            // on.
            while (end > 0 && layoutOf(TextUtils.concat(folded, tail)).getLineCount() > foldedLines) {
                end--;
                folded = fullText.subSequence(0, end);
            }
            setText(TextUtils.concat(folded, tail));
        }
    }
}
