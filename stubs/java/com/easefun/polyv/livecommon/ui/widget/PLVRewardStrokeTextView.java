/* Stand-in for Polyv live-scenes' PLVRewardStrokeTextView (com.easefun.polyv.livecommon.ui.widget): a TextView whose letters get a dark 1.5dp outline under the fill. */
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PLVRewardStrokeTextView extends AppCompatTextView {

    private static final int STROKE_COLOR = Color.parseColor("#99000000");

    public PLVRewardStrokeTextView(Context context) {
        super(context);
    }

    public PLVRewardStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVRewardStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            // The outline pass draws the layout with a stroking paint; TextView then draws the fill,
            // setting the paint's colour back itself.
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(1.5f * getResources().getDisplayMetrics().density);
            paint.setColor(STROKE_COLOR);
            canvas.save();
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
