/*
 * Stand-in for RealtimeBlurView (com.github.mmin18.widget). Blurring what lies behind the view is a
 * renderer, so this is a plain stand-in: it covers that area with a translucent white veil.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    private static final int OVERLAY = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(OVERLAY);
    }
}
