/*
 * Stand-in for Polyv live-scenes' PLVBlurView (com.easefun.polyv.livecommon.ui.widget.blurview): a
 * FrameLayout that shows, under its children, a blurred copy of what its source view (set by
 * PLVBlurUtils.initBlurView) draws behind it, tinted with a dark overlay. Before a source is set it
 * shows the overlay alone. The copy is taken at 1/8 size and box-blurred before each frame.
 */
package com.easefun.polyv.livecommon.ui.widget.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class PLVBlurView extends FrameLayout {

    private static final int DOWNSAMPLE = 8;
    private static final int BLUR_RADIUS = 3;
    private static final int OVERLAY_COLOR = Color.parseColor("#99000000");

    private View source;
    private Bitmap blurred;
    private Canvas blurCanvas;
    private boolean capturing;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dest = new Rect();
    private final int[] sourceLocation = new int[2];
    private final int[] ownLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            captureBehind();
            return true;
        }
    };

    public PLVBlurView(Context context) {
        super(context);
    }

    public PLVBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setBlurSource(View source) {
        this.source = source;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The copy is taken before each frame of this view's own window.
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    private void captureBehind() {
        int w = getWidth() / DOWNSAMPLE, h = getHeight() / DOWNSAMPLE;
        if (source == null || w <= 0 || h <= 0 || !isShown()) return;
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            blurCanvas = new Canvas(blurred);
        }
        source.getLocationOnScreen(sourceLocation);
        getLocationOnScreen(ownLocation);
        blurred.eraseColor(Color.TRANSPARENT);
        blurCanvas.save();
        blurCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        blurCanvas.translate(sourceLocation[0] - ownLocation[0], sourceLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            source.draw(blurCanvas);
        } finally {
            capturing = false;
            blurCanvas.restore();
        }
        boxBlur(blurred, BLUR_RADIUS);
    }

    @Override
    public void draw(Canvas canvas) {
        // While the source is being copied this view leaves itself out of the copy.
        if (capturing) return;
        if (blurred != null && source != null) {
            dest.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dest, bitmapPaint);
        }
        canvas.drawColor(OVERLAY_COLOR);
        super.draw(canvas);
    }

    /** Two horizontal and vertical box-blur passes over the bitmap's pixels, in place. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            blurLine(pixels, tmp, w, h, radius, true);
            blurLine(tmp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurLine(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int v = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) out[line * w + i] = v; else out[i * w + line] = v;
            }
        }
    }
}
