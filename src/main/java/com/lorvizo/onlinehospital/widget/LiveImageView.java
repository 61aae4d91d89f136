/*
 * Draws the view's drawable cropped into a circle inside an inset, with a stroked ring around it
 * and a pulsing ripple. startRipple sets up a repeating animator whose updates write scale,
 * rippleVisible and rippleProgress and then invalidate. onDraw reads those fields and rebuilds the
 * shader through updateShader on every frame, so the crop follows the current scale. Attaching
 * restarts an existing animator and detaching cancels it.
 */
package com.lorvizo.onlinehospital.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.lorvizo.onlinehospital.R;
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils;

public class LiveImageView extends AppCompatImageView {
    private float scale = 1f;
    private float minScale = 0.9f;
    private int ringGap = SizeUtils.dp2px(7.7f);
    private int borderWidth = SizeUtils.dp2px(1.5f);
    private int rippleWidth = SizeUtils.dp2px(0.8f);
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private BitmapShader bitmapShader;
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rippleProgress;
    private boolean rippleVisible;
    /**
     * Inset subtracted from width and height: two border widths plus the ring gap, with half of it
     * on each side of the image circle.
     */
    private int padding;
    private ValueAnimator animator;

    public LiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setStrokeWidth(rippleWidth);
        ripplePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ff6010));
        padding += borderWidth * 2;//绘制头像环
        padding += ringGap;//头像环与波纹环间的空白间距
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ff6010));
        matrix = new Matrix();
    }

    public void startRipple() {
        // Cancelling any earlier animator keeps repeated calls from stacking pulses; the first
        // pulse starts 500 ms later.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (animator != null) {
                    animator.cancel();
                }
                // A single value makes the animator run from 0 to π, half a sine wave per cycle.
                animator = ValueAnimator.ofFloat((float) Math.PI);
                animator.setDuration(800);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // At 0 or π, sin is 0 and scale is 1; at π/2, sin is 1 and scale is 1 -
                        // 0.1 = 0.9, the smallest image.
                        scale = (float) (1 - (1 - minScale) * Math.sin(value));
                        // The ripple shows only while the image shrinks, with progress rising from
                        // 0 to 1, and it is hidden while the image grows back.
                        if (value >= Math.PI / 2) {
                            rippleVisible = false;
                        } else {
                            rippleVisible = true;
                            rippleProgress = (float) Math.sin(value);
                        }
                        invalidate();
                    }
                });
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // Otherwise onAttachedToWindow starts it once the view is attached.
                if (ViewCompat.isAttachedToWindow(LiveImageView.this)) {
                    animator.start();
                }
            }
        }, 500);

    }

    private Matrix matrix;

    /**
     * Crops toward the centre: the larger axis ratio makes the bitmap cover the vw by vh square,
     * and the overflow is shifted by 0.8 of it rather than half. A 100 by 200 bitmap in a 150
     * square gives scale 1.5 and dy = (150 - 300) * 0.8 = -120, which cuts 120 px from the top and
     * 30 px from the bottom.
     */
    private void updateShader() {
        bitmap = toBitmap(this.getDrawable());
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        matrix.reset();
        float dx = 0;
        float dy = 0;
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float vw = (getWidth() - padding) * scale;
        float vh = (getHeight() - padding) * scale;
        float scaleX = vw / bw;
        float scaleY = vh / bh;
        float scale = Math.max(scaleX, scaleY);
        if (scaleX > scaleY) {
            dy = (vh - bh * scale) * 0.8f;
        } else if (scaleX < scaleY) {
            dx = (vw - bw * scale) * 0.8f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(getWidth() * 0.5f, getHeight() * 0.5f);
        canvas.save();
        // Moves to the top-left of the scaled image square so that the shader, laid out from (0,
        // 0), lines up with the circle.
        canvas.translate(-(getWidth() - padding) * scale * 0.5f, -(getHeight() - padding) * scale * 0.5f);
        updateShader();
        canvas.drawCircle((getWidth() - padding) * scale * 0.5f, (getHeight() - padding) * scale * 0.5f,
                (getWidth() - padding) * scale * 0.5f, paint);
        canvas.restore();
        //头像环
        canvas.drawCircle(0, 0, getWidth() * 0.5f - (padding * 0.5f) + borderWidth * 0.5f, borderPaint);

        //头像环外的波纹
        if (rippleVisible) {
            // The ring's stroke centre is at w/2 - borderWidth/2 - ringGap/2. Adding the full
            // space, borderWidth/2 + ringGap/2 - rippleWidth/2, puts the ripple's outer edge on
            // the view edge at progress 1.
            float space = (padding * 0.5f - borderWidth * 0.5f) - rippleWidth * 0.5f;
            // Alpha falls from 255 to 0 as progress goes from 0 to 1.
            int alpha = (int) (255 * (1 - rippleProgress));
            ripplePaint.setAlpha(alpha);
            float radius = (getWidth() * 0.5f - (padding * 0.5f)) + (borderWidth * 0.5f) + space * rippleProgress;
            canvas.drawCircle(0, 0, radius, ripplePaint);
        }

    }

    /**
     * A BitmapDrawable yields its own bitmap. Any other drawable is rendered at its intrinsic size
     * into a new bitmap on every draw, and createBitmap throws if that size is not positive.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int h = drawable.getIntrinsicHeight();
        int w = drawable.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }


}
