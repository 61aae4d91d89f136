/*
 * Thickens text by drawing each glyph both filled and stroked, with the stroke width read from an
 * attribute or defaulting to 0.5.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

/**
 * @description app内设置文字中粗的控件
 */

public class MediumBoldTextView extends TextView {

    /**
     * Stroke width in pixels; FILL_AND_STROKE widens each glyph by half of it on every side.
     */
    private float mStrokeWidth = 0.5f;


    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This three-argument constructor reads the attribute, also when the two-argument one delegates
        // here; index 0 is the first entry of MediumBold_TextView. The one-argument constructor keeps 0.5.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBold_TextView, defStyleAttr,0);
        mStrokeWidth = typedArray.getFloat(0,mStrokeWidth);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint tp = getPaint();
        // Set on the view's own paint before every draw, because the parent class draws the text
        // with that paint.
        tp.setStrokeWidth(mStrokeWidth);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
