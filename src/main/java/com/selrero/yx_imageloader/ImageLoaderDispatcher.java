/*
 * Static entry point for loading images. It checks that the context is usable, applies or clears a
 * grey colour filter on the target view, then calls one effect method of the current
 * ImageEffectCallback strategy, chosen from the request's shape flags. The strategy defaults to
 * GlideImageLoader; setStrategy swaps it for every later load in the process.
 */
package com.selrero.yx_imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;

public final class ImageLoaderDispatcher {

    /**
     * Shared by all callers; setStrategy replaces it globally.
     */
    private static ImageEffectCallback strategy = new GlideImageLoader();

    public static <T extends ImageConfig> void load(final Context context, T config) {
        if (context == null) {
            return;
        }

        // A load into a finishing or destroyed activity is skipped, since Glide.with on a
        // destroyed activity throws.
        if (context instanceof Activity && isActivityDestroyed((Activity) context)) {
            return;
        }

        // Saturation 0 turns the drawable grey. The filter stays on the ImageView across loads, so
        // the else branch removes a filter left by an earlier grayscale request when the view is
        // reused.
        if (config instanceof ImageRequest && ((ImageRequest) config).grayscale && config.getImageView() != null) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            config.getImageView().setColorFilter(new ColorMatrixColorFilter(matrix));
        } else if (config.getImageView() != null) {
            config.getImageView().clearColorFilter();
        }
        // The first match wins, in this order: bordered circle, chosen corners, circle,
        // RoundedCornerTransform corners, dp radius, then plain. E.g. round with borderWidth 2
        // goes to onResume even if cornerMode is also set, and round with borderWidth 0 and radius
        // 8 goes to onDestroy, so the radius is ignored.
        if (config instanceof ImageRequest && config.isRound() && ((ImageRequest) config).getBorderWidth() > 0) {
            strategy.onResume(context, config);
        } else if (config instanceof ImageRequest && config.cornerMode) {
            strategy.onRecycle(context, config);
        } else if (config.isRound()) {
            strategy.onDestroy(context, config);
        } else if (config.isRoundedCorners()) {
            strategy.onPause(context, config);
        } else if (config instanceof ImageRequest && ((ImageRequest) config).getRadius() > 0) {
            strategy.onStop(context, config);
        } else {
            strategy.onStart(context, config);
        }
    }

    public static <T extends ImageConfig> void display(Context context, T config) {
        load(context, config);
    }

    public static <T extends ImageConfig> void loadImage(Context context, T config) {
        load(context, config);
    }

    /** Loads the image cropped to a circle. */
    public static <T extends ImageConfig> void loadUrlCircle(Context context, T config) {
        // Changes the caller's config object itself, so it stays round for any later load.
        config.round = true;
        load(context, config);
    }

    public static void clearCache(Context context) {
        // Only the Glide strategy has caches to clear; with any other strategy this does nothing.
        if (strategy instanceof GlideImageLoader) {
            GlideImageLoader loader = (GlideImageLoader) strategy;
            loader.clearCache(context);
        }
    }

    public ImageEffectCallback getStrategy() {
        return strategy;
    }

    public static void setStrategy(ImageEffectCallback strategy) {
        ImageLoaderDispatcher.strategy = strategy;
    }

    public static boolean isActivityDestroyed(Activity mActivity) {
        // isDestroyed exists only from API 17, so older versions rely on isFinishing alone.
        return mActivity == null || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed());
    }
}
