/*
 * Accumulates styled text in one SpannableStringBuilder for a single TextView. Each append,
 * appendImage or appendSpace records in start where its piece begins. setForegroundColor and
 * setClickSpan then cover start to the current end, so a setter must directly follow the piece it
 * styles. create must come last, because it installs tap handling when a click span was added and
 * puts the text on the view.
 */
package com.lorvizo.onlinehospital.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 富文本: builds a TextView's text piece by piece. append starts a piece, and the setters that
 * follow style the last piece; create puts the text on the view.
 */
public class SpanUtils {
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    /**
     * Set by setClickSpan; create needs it to make the spans respond to taps.
     */
    private boolean clickable;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        // A null piece appends nothing, but start still moves to the current end.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setClickSpan(final int color, final boolean underline, final View.OnClickListener listener) {
        clickable = true;
        // The span replaces the default link look with the given colour and underline. A null
        // listener makes a tap do nothing.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils appendImage(int drawableRes) {
        return appendImage(drawableRes, ImageSpan.ALIGN_BOTTOM);
    }

    /**
     * A single space stands in for the image so the span has a character to replace; if the
     * drawable cannot be loaded, a plain space remains.
     */
    public SpanUtils appendImage(int drawableRes, int align) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        start = builder.length();
        builder.append(" ");
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            builder.setSpan(new ImageSpan(drawable, align), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** A blank of the given width in pixels. */
    public SpanUtils appendSpace(int widthPx) {
        start = builder.length();
        builder.append(" ");
        final int width = widthPx;
        // getSize reports the fixed width and draw paints nothing, so a width of 24 gives a 24 px
        // gap whatever the font.
        builder.setSpan(new android.text.style.ReplacementSpan() {
            @Override
            public int getSize(@NonNull android.graphics.Paint paint, CharSequence text, int s, int e, android.graphics.Paint.FontMetricsInt fm) {
                return width;
            }

            @Override
            public void draw(@NonNull android.graphics.Canvas canvas, CharSequence text, int s, int e, float x, int top, int y, int bottom, @NonNull android.graphics.Paint paint) {
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        if (clickable) {
            // LinkMovementMethod routes touches to ClickableSpans, and the transparent highlight
            // hides the colour shown while a span is pressed.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(builder);
        return builder;
    }
}
