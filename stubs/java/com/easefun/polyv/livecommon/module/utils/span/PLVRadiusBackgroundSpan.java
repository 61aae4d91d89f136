/*
 * Stand-in for Polyv live-scenes' label span (com.easefun.polyv.livecommon.module.utils.span):
 * draws its label text on a rounded background in place of the characters it covers.
 */
package com.easefun.polyv.livecommon.module.utils.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

public class PLVRadiusBackgroundSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final String text;
    /** Space left and right of the label inside the background, and after the background. */
    private final int padding;
    private int mBgHeight;
    private int mRadius;
    private int mTextSize;
    private Typeface mTypeface;

    public PLVRadiusBackgroundSpan(Context context, int bgColor, int textColor, String text) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.text = text == null ? "" : text;
        this.padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setmBgHeight(int bgHeight) {
        this.mBgHeight = bgHeight;
    }

    public void setmRadius(int radius) {
        this.mRadius = radius;
    }

    public void setmTextSize(int textSize) {
        this.mTextSize = textSize;
    }

    public void setmTypeface(Typeface typeface) {
        this.mTypeface = typeface;
    }

    private Paint labelPaint(Paint base) {
        Paint p = new Paint(base);
        if (mTextSize > 0) p.setTextSize(mTextSize);
        if (mTypeface != null) p.setTypeface(mTypeface);
        p.setAntiAlias(true);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence s, int start, int end, Paint.FontMetricsInt fm) {
        // The line keeps the metrics of the surrounding text, so fm is left as it is.
        return Math.round(labelPaint(paint).measureText(text)) + 3 * padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence s, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = labelPaint(paint);
        float width = p.measureText(text) + 2 * padding;
        float height = mBgHeight > 0 ? mBgHeight : (bottom - top);
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - height / 2, x + width, centerY + height / 2);
        p.setColor(bgColor);
        p.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, mRadius, mRadius, p);
        p.setColor(textColor);
        Paint.FontMetrics m = p.getFontMetrics();
        float baseline = centerY - (m.ascent + m.descent) / 2;
        canvas.drawText(text, x + padding, baseline, p);
    }
}
