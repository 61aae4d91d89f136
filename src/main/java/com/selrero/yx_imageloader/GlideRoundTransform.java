/*
 * Glide bitmap transformation that redraws a bitmap at its own size with rounded corners of a
 * density-scaled radius, and can optionally repaint everything from y = 100 down to the bottom
 * with square edges. The radius and that flag go into the disk cache key, so results with
 * different settings are cached apart.
 */
package com.selrero.yx_imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    private boolean showBottomBar;

    public GlideRoundTransform(Context context) {
        this(context, 4, false);
    }

    /**
     * dp is scaled by the system display density, not the context's, so 4 dp at density 2.0 gives
     * a radius of 8 px; the context argument is not used.
     */
    public GlideRoundTransform(Context context, int dp, boolean bottomBar) {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        showBottomBar = bottomBar;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of the same size is reused when one is available, otherwise a new one is
        // allocated; ARGB_8888 has an alpha channel, so the areas cut off at the corners can be
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        try {
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader paints with the source's pixels, so drawing the rounded rectangle with it
            // copies the image only inside the rounded outline.
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

            canvas.drawRoundRect(rectF, radius, radius, paint);

            if (showBottomBar) {
                // Repaints rows 100 to the bottom as a plain rectangle with the same shader, which
                // makes the two bottom corners square; e.g. for a 300 px high source, rows 100 to
                // 300 lose their rounding.
                RectF bottomRectF = new RectF(0f, 100f, source.getWidth(), source.getHeight());
                canvas.drawRect(bottomRectF, paint);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The radius and the bottom-bar flag are part of the key, so, e.g., a 4 dp and an 8 dp
        // result of the same image are stored as separate entries.
        digest.update((getClass().getName() + radius + showBottomBar).getBytes(Charset.forName("UTF-8")));
    }

    public String getId() {
        return getClass().getName() + Math.round(radius);
    }
}
