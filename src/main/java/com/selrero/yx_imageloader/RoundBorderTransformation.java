/*
 * A Glide BitmapTransformation that centre-crops the source to a square and paints it through a
 * BitmapShader as a filled circle on a pooled ARGB_8888 bitmap. When the width is positive, it
 * then strokes a ring over the circle's edge. equals, hashCode and updateDiskCacheKey all derive
 * from the same two fields, so Glide's memory and disk caches keep apart transformations with a
 * different border width or colour.
 */
package com.selrero.yx_imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆形图片加边框: crops the image to the largest centred circle and draws a ring of the given
 * width (px) and colour around it.
 */
public class RoundBorderTransformation extends BitmapTransformation {
    private static final String ID = "com.selrero.yx_imageloader.RoundBorderTransformation";
    private final int borderWidth;
    private final int borderColor;

    public RoundBorderTransformation(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // Example: a 300×200 source gives size 200, x 50 and y 0, so the middle 200×200 square is
        // kept. outWidth and outHeight are not used, so the result is always size × size.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(borderColor);
            border.setStrokeWidth(borderWidth);
            // A stroke straddles its path, so a radius of r - borderWidth/2 keeps the whole ring
            // inside the bitmap. Width 8 on size 200 puts the path at 96 and paints from 92 to
            // 100.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundBorderTransformation
                && ((RoundBorderTransformation) o).borderWidth == borderWidth
                && ((RoundBorderTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Mixes the class id's hash with both fields, so instances that are equal by equals hash
        // alike.
        return ID.hashCode() + borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by width, an underscore and colour: width 4 with colour -1
        // gives ID + "4_-1". The underscore keeps width 1 with colour 23 apart from width 12 with
        // colour 3.
        messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
