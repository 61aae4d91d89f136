/*
 * Draws an image view's drawable clipped to a circle or a rounded rectangle, then strokes a border
 * over the same shape. onDraw turns the drawable into a bitmap and paints the shape as a white
 * mask into an offscreen layer. It composites the scaled bitmap onto that mask with SRC_IN and
 * draws the border last. The circle and the layer bounds use the size cached by onSizeChanged.
 * Shape 0 falls back to plain ImageView drawing, and shape, radius and border come from setters or
 * XML attributes.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorvizo.onlinehospital.R;

public class BorderImageView extends ImageView {

    private static final int DEFAULT_FLAG = 1;
    private static final String TAG = "BorderImageView";


    private int mBorderColor = Color.parseColor("#d8d8d8");
    private float mBorderWidth = getResources().getDimension(R.dimen.dimen_1dp);
    private float roundRadius = 0f;
    /**
     * 2 matches Rect and 3 matches Round; any other non-zero value draws no mask, so SRC_IN leaves
     * the image invisible and only the layer is composited.
     */
    private int shape = 2;

    public static int Rect = 2;
    public static int Round = 3;
    /**
     * Static, so a value parsed from one view's XML changes the scaling of every BorderImageView.
     */
    public static int scaleType = 2;
    public static int CENTER_CROP = 1;
    public static int CENTER_INSIDE = 2;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private int width;
    private int height;
    private int mLeft;

    public BorderImageView(Context context) {
        super(context);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public void setBorderColor(int color) {
        this.mBorderColor = color;
    }

    public void setBorderWidth(float width) {
        this.mBorderWidth = width;
    }

    public void setImageshape(int shape) {
        this.shape = shape;
    }

    public void setRoundradius(float roundradius) {
        this.roundRadius = roundradius;
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.BorderImageView);
        int count = typedArray.getIndexCount();
        for(int i = 0;i<count;i++){
            int index = typedArray.getIndex(i);
            // The case numbers are indices into the BorderImageView styleable array in declared
            // order: border color, border width, scale type, shape, radius.
            switch (index){
                case 0:
                    mBorderColor = typedArray.getColor(index, mBorderColor);
                    break;
                case 1:
                    mBorderWidth = typedArray.getDimension(index,mBorderWidth);
                    break;
                case 2:
                    scaleType = typedArray.getInt(index,scaleType);
                    break;
                case 3:
                    shape = typedArray.getInt(index,shape);
                    break;
                case 4:
                    roundRadius = typedArray.getDimension(index,roundRadius);
                    break;
            }
        }
        typedArray.recycle();
        setDrawingCacheEnabled(true);
        // Keeps onDraw being called, which this view needs for its custom drawing.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(shape == 0){
            super.onDraw(canvas);
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // A zero view size would give scale factors of 0 and a zero-sized scaled bitmap, so
        // nothing is drawn until layout gives a size.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        if (bitmap == null) {
            return;
        }
        drawImage(canvas,bitmap);
        drawBorder(canvas);
    }

    /**
     * BitmapDrawable bitmaps are used as they are. A ColorDrawable is painted into a 1x1 bitmap
     * that later scaling stretches over the view. Other drawables render at their intrinsic size,
     * or at the view size when that is not positive. Running out of memory yields null, and onDraw
     * then draws nothing.
     */
    private Bitmap toBitmap(Drawable drawable){
        try {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            Bitmap bitmap;
            if(drawable instanceof ColorDrawable){
                bitmap = Bitmap.createBitmap(1,1,BITMAP_CONFIG);
            }else{
                bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth(),
                        drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight(),
                        BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
        return null;
    }


    private void drawImage(Canvas canvas,Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // An offscreen layer the size of the view makes SRC_IN blend only against the mask, not
        // against what is already on the canvas.
        canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);
        //绘制掩图
        if(shape == Round){
            // The mask is inset one pixel: a 100-wide view gets radius 49, and the rectangle mask
            // starts at 1 with its corner radius raised by 1 to match.
            canvas.drawCircle(width/2, height/2, width/2 -1, paint);
        }else if(shape == Rect){
            RectF rectF = new RectF(1,1,getWidth() - 1,getHeight() -1);
            canvas.drawRoundRect(rectF,roundRadius + 1,roundRadius + 1, paint);
        }
        // SRC_IN keeps bitmap pixels only where the white mask is opaque, which clips the image to
        // the shape.
        paint.setXfermode((new PorterDuffXfermode(PorterDuff.Mode.SRC_IN)));
        float scaleX = (float) getWidth() / bitmap.getWidth();
        float scaleY = (float) getHeight() / bitmap.getHeight();
        Matrix matrix = new Matrix();
        // CENTER_CROP uses the larger factor and centres the overflow. A 200x100 bitmap in a
        // 100x100 view stays 200x100, drawn at left -50. Otherwise the smaller factor is used:
        // 0.5 gives 100x50, centred with sliceTop 25.
        if (scaleType == CENTER_CROP) {
            float scale = Math.max(scaleX, scaleY);
            matrix.postScale(scale, scale);
        } else {
            float scale = Math.min(scaleX, scaleY);
            matrix.postScale(scale, scale);
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap outBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            if (scaleType == CENTER_CROP) {
                canvas.drawBitmap(outBitmap, (getWidth() - outBitmap.getWidth()) / 2,
                        (getHeight() - outBitmap.getHeight()) / 2, paint);
            } else {
                int sliceLeft = getWidth() - outBitmap.getWidth() > 0 ?
                        Math.abs(getWidth() - outBitmap.getWidth()) / 2 : 0;
                int sliceTop = getHeight() - outBitmap.getHeight() > 0 ?
                        Math.abs(getHeight() - outBitmap.getHeight()) / 2 : 0;
                canvas.drawBitmap(outBitmap, sliceLeft, sliceTop, paint);
            }
            // restore composites the clipped layer onto the view's canvas, and drawBorder then
            // paints over it.
            canvas.restore();
        }
    }

    private void drawPlaceholder(Canvas canvas, Bitmap bitmap) {

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

    }

    private void drawBorder(Canvas canvas) {
        if (mBorderWidth > 0) {
            Paint paint = new Paint();
            paint.setStrokeWidth(mBorderWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(mBorderColor);
            paint.setAntiAlias(true);
            if(shape == Round){
                // A stroke is centred on its path, so the shape is inset by half the border width.
                // With width 100 and border 2 the radius is 49, and the stroke covers 48 to 50,
                // ending at the view edge.
                canvas.drawCircle(width/2, height/2, (width - mBorderWidth)/2, paint);
            }else if(shape == Rect){
                RectF rectF = new RectF(mBorderWidth/2, mBorderWidth/2,
                        getWidth() - mBorderWidth/2, getHeight() - mBorderWidth/2);
                canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These cached sizes feed the layer bounds and the circle centre and radius, while the
        // rectangle code reads getWidth and getHeight directly.
        this.width = w;
        this.height = h;
    }
}
