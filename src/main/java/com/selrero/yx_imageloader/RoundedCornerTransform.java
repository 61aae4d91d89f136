/*
 * Glide bitmap transformation that rounds a bitmap's corners by a radius given in dp, keeping the
 * bitmap's size and first converting any pixel format other than ARGB_8888 or RGBA_F16 to
 * ARGB_8888. After drawing the rounded shape, it repaints everything from y = 100 downwards with
 * square edges, so on bitmaps taller than that only the top corners stay rounded.
 * GlideImageLoader.onPause builds it for the main request and for both of its fallback requests.
 */
package com.selrero.yx_imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundedCornerTransform extends BitmapTransformation {

    private float radius = 0f;

    public RoundedCornerTransform() {
        this(4);
    }

    public RoundedCornerTransform(int dp) {
        // Scaled by the system density: 4 dp at density 2.75 gives 11 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap,
                               int outWidth, int outHeight) {
        // The radius is truncated to int and must still be above 0, or the precondition in
        // toRoundedBitmap throws IllegalArgumentException; e.g. 1 dp at density 0.75 gives 0.75,
        // which casts to 0 and fails.
        return toRoundedBitmap(pool, bitmap, (int) radius);
    }

    private Bitmap drawRoundedBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);
        RectF bottomRectF = new RectF(0f, 100f, source.getWidth(), source.getHeight());
        canvas.drawRect(bottomRectF, paint);
        return result;
    }

    private Bitmap toRoundedBitmap(BitmapPool pool,
                                        Bitmap bitmap, int roundingRadius) {
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = getConfigFor(bitmap);
        // Works on a copy in the target config when the source's config differs, e.g. an RGB_565
        // bitmap, which has no alpha channel and so could not hold transparent corners.
        Bitmap exceptionBitmap = copyToConfig(pool, bitmap);
        Bitmap result = pool.get(exceptionBitmap.getWidth(), exceptionBitmap.getHeight(), config);
        // Marks the result as having alpha, so the cleared corner pixels are treated as
        // transparent.
        result.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(exceptionBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        final RectF rect = new RectF(0f, 0f, result.getWidth(), result.getHeight());
        Canvas canvas = new Canvas(result);
        // Clears any pixels left in the pooled bitmap, so the areas outside the rounded outline
        // end up transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawRoundRect(rect, roundingRadius, roundingRadius, paint);

        // Repaints from y = 100 to the bottom with the same shader, which squares the bottom
        // corners; e.g. a 400 px high bitmap keeps rounded corners only at the top.
        RectF bottomRectF = new RectF(0f, 100f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRect(bottomRectF, paint);

        // Detaches the bitmap from the canvas, so the canvas keeps no reference to the returned
        // result.
        releaseCanvas(canvas);
        // The converted copy was needed only as the shader source, so it goes back to the pool;
        // the caller's original bitmap is never put back here.
        if (!exceptionBitmap.equals(bitmap)) {
            pool.put(exceptionBitmap);
        }
        return result;
    }

    private static void releaseCanvas(Canvas canvas) {
        canvas.setBitmap(null);
    }

    private static Bitmap.Config getConfigFor(Bitmap inBitmap) {
        // RGBA_F16 exists only from API 26 and is kept as it is; every other config becomes
        // ARGB_8888, which has an alpha channel.
        if (Build.VERSION.SDK_INT >= 26
                && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        } else {
            return Bitmap.Config.ARGB_8888;
        }
    }

    private static Bitmap copyToConfig(BitmapPool pool,
                                       Bitmap inBitmap) {
        Bitmap.Config config = getConfigFor(inBitmap);
        if (config.equals(inBitmap.getConfig())) {
            return inBitmap;
        }
        Bitmap result = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), config);
        Canvas canvas = new Canvas(result);
        // Drawing at 0,0 with no paint copies the pixels unchanged into the new config.
        canvas.drawBitmap(inBitmap, 0, 0, null);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the radius tells cache entries apart, so two instances with the same dp on the same
        // density share cached results.
        messageDigest.update((getClass().getName() + radius).getBytes(Charset.forName("UTF-8")));
    }

    public String getId() {
        return getClass().getName() + Math.round(radius);
    }
}
