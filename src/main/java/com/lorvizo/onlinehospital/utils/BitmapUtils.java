package com.lorvizo.onlinehospital.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 圆角图片: a drawable of a copy of the bitmap with rounded corners. The copy is made first, so
 * the caller may recycle the source right after.
 */
public class BitmapUtils {

    /**
     * @param radius    corner radius in pixels
     * @param corners   which corners are rounded: 1 the top ones, 2 the bottom ones, 3 all four
     */
    public static Drawable createRoundedDrawable(Bitmap source, int radius, int corners) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Square off the corners that stay sharp.
        if ((corners & 1) == 0) {
            canvas.drawRect(0, 0, source.getWidth(), Math.min(radius, source.getHeight()), paint);
        }
        if ((corners & 2) == 0) {
            canvas.drawRect(0, Math.max(0, source.getHeight() - radius), source.getWidth(), source.getHeight(), paint);
        }
        return new BitmapDrawable(Resources.getSystem(), output);
    }
}
