/*
 * Shows a drawable through an image matrix made of two parts: base fits the rotated drawable into
 * the view, and zoom holds the pinch, double-tap and drag changes in view coordinates. apply
 * composes shown as base followed by zoom, sets it and reports the photo's on-screen rectangle.
 * reset rebuilds base and clears zoom whenever the drawable, the view size or the rotation
 * changes, so any zoom is lost then. While zoomed, the parent is told not to intercept touches, so
 * drags pan the photo instead of scrolling the parent.
 */
package com.lorvizo.onlinehospital.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A photo that fits the view and can be zoomed by pinching or a double tap, dragged while zoomed
 * and turned by quarter turns. A single tap is reported to the tap listener.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * scale is the total zoom on top of the fit, kept between 1 and this value.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix shown = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;
    /**
     * Accumulated turn in degrees, kept below 360 in size by the modulo.
     */
    private int rotation;
    private PhotoViewListeners.OnPhotoTapListener tapListener;
    private PhotoViewListeners.OnViewTapListener viewTapListener;
    private PhotoViewListeners.OnMatrixChangedListener matrixListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The matrix scale type is what makes setImageMatrix take effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    // Coordinates are fractions of the view's size, not of the photo's shown
                    // bounds.
                    tapListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                // performClick lets an ordinary click listener and accessibility see the tap as
                // well.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed, the factor 1/scale brings scale back to 1, which resets zoom;
                // otherwise the photo doubles around the tap. Example: scale 3 gives factor 1/3
                // and scale 1.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At fit size no pan happens and the scroll is left unhandled.
                if (scale <= 1f) return false;
                // The detector's distances are previous minus current position, so they are
                // negated to make the photo follow the finger.
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewListeners.OnPhotoTapListener listener) {
        tapListener = listener;
    }

    public void setOnViewTapListener(PhotoViewListeners.OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnMatrixChangeListener(PhotoViewListeners.OnMatrixChangedListener listener) {
        matrixListener = listener;
    }

    /** Turns the photo by the given degrees (a multiple of 90) and fits it again. */
    public void setTotationBitmap(int degrees) {
        rotation = (rotation + degrees) % 360;
        reset();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can call this before the field initialisers run, when zoom is
        // still null; the check skips reset in that case.
        if (zoom != null) reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Asked on every event so the parent resumes intercepting once the photo is back at fit
        // size.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }

    private void reset() {
        Drawable d = getDrawable();
        scale = 1f;
        zoom.reset();
        base.reset();
        // With no drawable or no size yet, base stays identity and only the cleared matrix is
        // applied.
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            apply();
            return;
        }
        float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        // Rotates about the drawable's centre, then shifts the rotated bounds to the origin.
        // Example: 400 by 200 turned 90 degrees has bounds from 100 to 300 across and -100 to 300
        // down, so it is moved by -100 and 100.
        base.postRotate(rotation, dw / 2, dh / 2);
        rect.set(0, 0, dw, dh);
        base.mapRect(rect);
        base.postTranslate(-rect.left, -rect.top);
        // Example: a 1000 by 500 view and 200 by 400 bounds give min(5, 1.25) = 1.25, a 250 by 500
        // photo, and offsets of 375 and 0 to centre it.
        float fit = Math.min(getWidth() / rect.width(), getHeight() / rect.height());
        base.postScale(fit, fit);
        base.postTranslate((getWidth() - rect.width() * fit) / 2, (getHeight() - rect.height() * fit) / 2);
        apply();
    }

    private void zoomBy(float factor, float x, float y) {
        // The factor is recomputed from the clamped scale so the matrix and scale agree. Example:
        // scale 3 with factor 2 clamps to 4, so the real factor is 4/3.
        float next = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = next / scale;
        scale = next;
        zoom.postScale(factor, factor, x, y);
        // Back at scale 1, any shift left by the pinch focus is dropped so the photo sits exactly
        // fitted again.
        if (scale == 1f) zoom.reset();
        apply();
    }

    private void apply() {
        shown.set(base);
        shown.postConcat(zoom);
        setImageMatrix(shown);
        if (matrixListener != null && getDrawable() != null) {
            rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            shown.mapRect(rect);
            matrixListener.onMatrixChanged(rect);
        }
    }
}
