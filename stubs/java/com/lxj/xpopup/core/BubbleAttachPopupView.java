/*
 * Stand-in for XPopup (com.lxj.xpopup.core.BubbleAttachPopupView): an attached popup drawn as a
 * speech bubble whose arrow points at the anchor view. Colour, shadow, corner radius and arrow
 * tip rounding are set through the setters.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends AttachPopupView {

    private int bubbleColor = 0xffffffff;
    private int shadowSize;
    private int bubbleRadius;
    private int arrowRadius;
    /**
     * These two are final and set once in the constructor, from 12 dp and 7 dp, with no setter;
     * XPopup's BubbleAttachPopupView also has setArrowWidth and setArrowHeight to change them.
     */
    private final int arrowWidth;
    private final int arrowHeight;

    public BubbleAttachPopupView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        shadowSize = (int) (2 * density);
        bubbleRadius = (int) (6 * density);
        arrowWidth = (int) (12 * density);
        arrowHeight = (int) (7 * density);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleColor = color;
        contentFrame.invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        shadowSize = size;
        updatePadding();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleRadius = radius;
        updatePadding();
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        contentFrame.invalidate();
        return this;
    }

    @Override
    protected void decorateContent(FrameLayout frame, View content) {
        frame.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        frame.setBackground(new Bubble());
        updatePadding();
    }

    private void updatePadding() {
        int side = shadowSize + bubbleRadius / 2;
        int vertical = side + arrowHeight;
        contentFrame.setPadding(side, vertical, side, vertical);
        contentFrame.requestLayout();
        contentFrame.invalidate();
    }

    private final class Bubble extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path arrow = new Path();
        private final RectF body = new RectF();

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setColor(bubbleColor);
            paint.setStyle(Paint.Style.FILL);
            if (shadowSize > 0) {
                paint.setShadowLayer(shadowSize, 0, 0, 0x40000000);
            } else {
                paint.clearShadowLayer();
            }
            body.set(bounds.left + shadowSize, bounds.top + shadowSize,
                    bounds.right - shadowSize, bounds.bottom - shadowSize);
            if (placedAbove) {
                body.bottom -= arrowHeight;
            } else {
                body.top += arrowHeight;
            }
            paint.setPathEffect(null);
            canvas.drawRoundRect(body, bubbleRadius, bubbleRadius, paint);
            int center = anchorCenterX();
            float tipX = center < 0 ? body.centerX() : center - contentFrame.getLeft();
            float half = arrowWidth / 2f;
            tipX = Math.max(body.left + bubbleRadius + half, Math.min(tipX, body.right - bubbleRadius - half));
            arrow.reset();
            if (placedAbove) {
                arrow.moveTo(tipX - half, body.bottom - 1);
                arrow.lineTo(tipX, body.bottom + arrowHeight);
                arrow.lineTo(tipX + half, body.bottom - 1);
            } else {
                arrow.moveTo(tipX - half, body.top + 1);
                arrow.lineTo(tipX, body.top - arrowHeight);
                arrow.lineTo(tipX + half, body.top + 1);
            }
            arrow.close();
            paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
            canvas.drawPath(arrow, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
